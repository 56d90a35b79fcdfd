/*
 * Runs catalog-saphana through the program's command line against StandInJdbcDriver, seeded from a
 * classpath SQL script. Every run passes --all-schemas, and the tests check the Turtle file it
 * writes against IRIs coined here with the kos mints. The @BeforeAll hook sets the seed property
 * and makes the shared "all" run, which most tests only read. One test makes a second run with
 * --exclude-system-functions under its own catalog name. The property is cleared after the last
 * test.
 */
package org.garvora.collectors.saphana;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosTerms;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.external_ontologies.PROV;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseFunctionIriParameters;
import org.garvora.kos.DatabaseFunctionMint;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseStoredProcedureIriParameters;
import org.garvora.kos.DatabaseStoredProcedureMint;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.stubs.jdbc.StandInJdbcDriver;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SapHanaCollectorTest {

    /**
     * Must match the --iri-base in run, since every helper coins its expected IRIs from it.
     */
    static final String BASE = "https://example.com/";
    // no --port is given: the collector's URL and the IRIs take SAP HANA's default port
    static final String LOCATION = "standin:30015";

    /**
     * Created once for the class; the "all" and "excluded" runs write separate files into it,
     * named after their catalogs.
     */
    @TempDir
    static Path outputDir;

    static Model catalog;

    @BeforeAll
    static void harvest() {
        // Set before the first run so the driver finds its seed when the command connects in this
        // JVM.
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:/jdbc/saphana-seed.sql");
        catalog = run("all");
    }

    @AfterAll
    static void clearSeed() {
        // Cleared so the seed does not stay set for other test classes in the same JVM.
        System.clearProperty(StandInJdbcDriver.SEED_PROPERTY);
    }

    /**
     * --all-schemas is part of the fixed arguments, so every run harvests every schema the
     * collector does not treat as HANA's own. The exit code is asserted before <name>.saphana.ttl
     * is loaded.
     */
    static Model run(String catalogName, String... options) {
        List<String> args = Stream.concat(Stream.of("catalog-saphana", "--catalog-name", catalogName, "--iri-base", BASE,
                "--server", "standin", "--database", "HXE", "--all-schemas", "--output-dir", outputDir.toString()), Stream.of(options)).toList();
        assertEquals(0, KosCollectorsCommand.commandLine().execute(args.toArray(String[]::new)));
        return RDFDataMgr.loadModel(outputDir.resolve(catalogName + ".saphana.ttl").toString());
    }

    /**
     * table and column always use schema SALES; schema and function take the schema as an
     * argument.
     */
    static Resource table(String table) {
        return ResourceFactory.createResource(new DatabaseTableMint().coinIri(BASE, DatabaseTableIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("HXE").schema("SALES").table(table).build()));
    }

    static Resource column(String table, String column) {
        return ResourceFactory.createResource(new DatabaseColumnMint().coinIri(BASE, DatabaseColumnIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("HXE").schema("SALES").table(table).column(column).build()));
    }

    static Resource schema(String schema) {
        return ResourceFactory.createResource(new DatabaseSchemaMint().coinIri(BASE, DatabaseSchemaIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("HXE").schema(schema).build()));
    }

    static Resource function(String schema, String name) {
        return ResourceFactory.createResource(new DatabaseFunctionMint().coinIri(BASE, DatabaseFunctionIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("HXE").schema(schema).specificName(name).build()));
    }

    @Test
    void catalogsTheSeededDatabaseThroughTheMain() {
        Resource orders = table("ORDERS");
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasTable, orders));
        assertTrue(catalog.contains(orders, RDF.type, KosTerms.DatabaseTable));
        assertTrue(catalog.contains(orders, KosTerms.hasColumn, column("ORDERS", "AMOUNT")));
        assertTrue(catalog.contains(orders, KosTerms.hasForeignKey));
        // the schema's owner and creation time, from SYS.SCHEMAS
        Resource owner = catalog.getProperty(schema("SALES"), KosTerms.hasOwner).getResource();
        assertEquals("SALES_OWNER", owner.getProperty(KosTerms.localId).getString());
        assertTrue(catalog.contains(schema("SALES"), KosTerms.created));

        Resource view = table("CUSTOMER_ORDERS");
        assertTrue(catalog.contains(view, RDF.type, KosTerms.DatabaseView));
        assertTrue(catalog.getProperty(view, KosTerms.definitionSql).getString().startsWith("SELECT C.NAME AS CUSTOMER_NAME"));
        assertTrue(catalog.contains(column("CUSTOMER_ORDERS", "CUSTOMER_NAME"), KosTerms.selectsDataFrom, column("CUSTOMERS", "NAME")));
        assertTrue(catalog.contains(column("CUSTOMER_ORDERS", "ORDER_ID"), KosTerms.selectsDataFrom, column("ORDERS", "ID")));

        Resource procedure = ResourceFactory.createResource(new DatabaseStoredProcedureMint().coinIri(BASE, DatabaseStoredProcedureIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("HXE").schema("SALES").specificName("LOAD_REGION_TOTALS").build()));
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasStoredProcedure, procedure));
        assertTrue(catalog.getProperty(procedure, KosTerms.procedureDefinition).getString().startsWith("CREATE PROCEDURE SALES.LOAD_REGION_TOTALS"));
        // A procedure's owner is a plain string literal, unlike the schema owner above, which is a
        // resource.
        assertTrue(catalog.contains(procedure, KosTerms.hasOwner, "ETL_USER"));
        assertTrue(catalog.contains(procedure, KosTerms.created));
        assertTrue(catalog.contains(table("REGION_TOTALS"), PROV.wasGeneratedBy, procedure));
        assertTrue(catalog.contains(column("REGION_TOTALS", "TOTAL"), KosTerms.rowsInsertedFrom, column("ORDERS", "AMOUNT")));

        Resource function = function("SALES", "CUSTOMERS_OF_REGION");
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasFunction, function));
        assertTrue(catalog.contains(function, KosTerms.hasOwner, "SALES_OWNER"));
        assertTrue(catalog.getProperty(function, KosTerms.functionDefinition).getString().contains("RETURN SELECT ID, NAME FROM CUSTOMERS"));
        // The function is linked to the column it reads, here CUSTOMERS.NAME from its RETURN
        // SELECT.
        assertTrue(catalog.contains(function, KosTerms.sourcedDataFrom, column("CUSTOMERS", "NAME")));
    }

    @Test
    void systemSchemasAreLeftOutOfAllSchemas() {
        // Gathers the localId of every resource typed as a schema, so the set equality below fails
        // on any extra or missing schema.
        Set<String> schemas = catalog.listResourcesWithProperty(RDF.type, KosTerms.DatabaseSchema)
                .mapWith(schema -> schema.getProperty(KosTerms.localId).getString()).toSet();
        // SYS and the schemas starting with _ (or M_) are HANA's own; SYSTEM is harvested like any other
        assertEquals(Set.of("SALES", "HR", "SYSTEM", "PUBLIC"), schemas);
        // Without the exclude flag, a function in SYSTEM is catalogued like any user function.
        assertTrue(catalog.contains(schema("SYSTEM"), KosTerms.hasFunction, function("SYSTEM", "SESSION_USER_NAME")));
    }

    @Test
    void functionsOfSystemSchemasAreLeftOutWhenExcluded() {
        // The catalog name excluded gives its own output file, so the shared "all" model is not
        // overwritten.
        Model excluded = run("excluded", "--exclude-system-functions");
        // Here SYSTEM's functions count as system functions and are dropped, even though the
        // SYSTEM schema itself is still harvested.
        assertFalse(excluded.contains(schema("SYSTEM"), KosTerms.hasFunction, function("SYSTEM", "SESSION_USER_NAME")));
        assertFalse(excluded.contains(function("SYSTEM", "SESSION_USER_NAME"), RDF.type, KosTerms.DatabaseFunction));
        assertTrue(excluded.contains(schema("SALES"), KosTerms.hasFunction, function("SALES", "CUSTOMERS_OF_REGION")));
    }
}
