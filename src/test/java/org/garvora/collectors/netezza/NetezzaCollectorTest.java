/*
 * Runs the catalog-netezza command end to end against a JDBC driver whose data comes from a SQL
 * seed script, loads the Turtle file the command writes and checks the RDF graph it holds. The
 * checks cover schemas, tables, views with column lineage, stored procedures and functions with
 * their owners and creation times, statistics and sample data, and how the definition schema's
 * system functions are kept or dropped. One harvest of all schemas runs before any test and is
 * shared through a static model. Tests that need other options call run again under a new catalog
 * name, so each run writes its own file. Expected IRIs are coined with the same mint classes and
 * parameters the collector is given, so assertions compare exact resources.
 */
package org.garvora.collectors.netezza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.rdf.model.Literal;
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

class NetezzaCollectorTest {

    /**
     * IRI base passed both as --iri-base and to every mint below; if the two differ, no expected
     * resource would match.
     */
    static final String BASE = "https://example.com/";
    // no --port is given: the collector's URL and the IRIs take Netezza's default port
    static final String LOCATION = "standin:5480";

    /**
     * Static, so one directory serves every test in the class; runs are kept apart only by their
     * distinct catalog names, which become the output file names.
     */
    @TempDir
    static Path outputDir;

    /**
     * Graph from the shared harvest, read by several tests; adding to it in one test would change
     * what the others see.
     */
    static Model catalog;

    @BeforeAll
    static void harvest() {
        // The seed is set before the first run and cleared only after all tests, because later
        // tests run the command again and need the same database.
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:/jdbc/netezza-seed.sql");
        // Only --all-schemas is added, so statistics, sample data and the information schemas stay
        // off; later tests rely on their absence here.
        catalog = run("all", "--all-schemas");
    }

    @AfterAll
    static void clearSeed() {
        // Clearing keeps the seed from reaching other test classes in the same JVM.
        System.clearProperty(StandInJdbcDriver.SEED_PROPERTY);
    }

    /**
     * Fixed options come first and the caller's options are appended; a non-zero exit code fails
     * the test before any file is read. For example, run("kept", ...) loads kept.netezza.ttl from
     * the shared directory.
     */
    static Model run(String catalogName, String... options) {
        List<String> args = Stream.concat(Stream.of("catalog-netezza", "--catalog-name", catalogName, "--iri-base", BASE,
                "--server", "standin", "--database", "DEV", "--output-dir", outputDir.toString()), Stream.of(options)).toList();
        assertEquals(0, KosCollectorsCommand.commandLine().execute(args.toArray(String[]::new)));
        return RDFDataMgr.loadModel(outputDir.resolve(catalogName + ".netezza.ttl").toString());
    }

    static Resource table(String schema, String table) {
        return ResourceFactory.createResource(new DatabaseTableMint().coinIri(BASE, DatabaseTableIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("DEV").schema(schema).table(table).build()));
    }

    /**
     * The schema is fixed to SALES, so this helper only names columns of SALES tables.
     */
    static Resource column(String table, String column) {
        return ResourceFactory.createResource(new DatabaseColumnMint().coinIri(BASE, DatabaseColumnIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("DEV").schema("SALES").table(table).column(column).build()));
    }

    static Resource schema(String schema) {
        return ResourceFactory.createResource(new DatabaseSchemaMint().coinIri(BASE, DatabaseSchemaIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("DEV").schema(schema).build()));
    }

    /**
     * Functions are keyed by their specific name, which in this seed is the routine name followed
     * by a number, so two routines with one name get two IRIs.
     */
    static Resource function(String schema, String specificName) {
        return ResourceFactory.createResource(new DatabaseFunctionMint().coinIri(BASE, DatabaseFunctionIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("DEV").schema(schema).specificName(specificName).build()));
    }

    static Literal utc(String dateTime) {
        return ResourceFactory.createTypedLiteral(dateTime, XSDDatatype.XSDdateTime);
    }

    /**
     * Follows hasOwner to the owner resource and returns its localId. Jena's getProperty gives
     * null when the statement is missing, so an absent owner ends in a NullPointerException that
     * fails the test.
     */
    static String owner(Model model, Resource resource) {
        return model.getProperty(resource, KosTerms.hasOwner).getResource().getProperty(KosTerms.localId).getString();
    }

    @Test
    void catalogsTheSeededDatabaseThroughTheMain() {
        Resource orders = table("SALES", "ORDERS");
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasTable, orders));
        assertTrue(catalog.contains(orders, RDF.type, KosTerms.DatabaseTable));
        assertTrue(catalog.contains(orders, KosTerms.hasColumn, column("ORDERS", "AMOUNT")));
        assertTrue(catalog.contains(table("HR", "EMPLOYEES"), RDF.type, KosTerms.DatabaseTable));
        // owners and CREATEDATE (read as UTC) of the database's objects, from the _v_ system views
        assertEquals("ETL_USER", owner(catalog, orders));
        assertTrue(catalog.contains(orders, KosTerms.created, utc("2023-02-01T10:16:30Z")));
        assertEquals("HR_OWNER", owner(catalog, schema("HR")));
        assertTrue(catalog.contains(schema("HR"), KosTerms.created, utc("2023-01-11T09:30:00Z")));
        // keys, harvested for the whole schema at once
        assertTrue(catalog.contains(orders, KosTerms.hasForeignKey));

        Resource view = table("SALES", "CUSTOMER_ORDERS");
        assertTrue(catalog.contains(view, RDF.type, KosTerms.DatabaseView));
        // Only the start of the view's SQL is compared, so the rest of the stored definition may
        // differ in layout.
        assertTrue(catalog.getProperty(view, KosTerms.definitionSql).getString().startsWith("SELECT C.NAME AS CUSTOMER_NAME"));
        // Column lineage through the view: each view column points at the table column its SELECT
        // reads.
        assertTrue(catalog.contains(column("CUSTOMER_ORDERS", "CUSTOMER_NAME"), KosTerms.selectsDataFrom, column("CUSTOMERS", "NAME")));
        assertTrue(catalog.contains(column("CUSTOMER_ORDERS", "ORDER_ID"), KosTerms.selectsDataFrom, column("ORDERS", "ID")));
        assertTrue(catalog.contains(view, KosTerms.hasRowsFilteredBy, column("ORDERS", "AMOUNT")));

        // No helper exists for procedures, so the IRI is coined inline with the same location and
        // database as the other helpers.
        Resource procedure = ResourceFactory.createResource(new DatabaseStoredProcedureMint().coinIri(BASE, DatabaseStoredProcedureIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("DEV").schema("SALES").specificName("LOAD_REGION_TOTALS_200501").build()));
        assertTrue(catalog.contains(schema("SALES"), KosTerms.hasStoredProcedure, procedure));
        // A procedure without arguments is written with an empty pair of parentheses.
        assertTrue(catalog.contains(procedure, KosTerms.procedureArgumentSignature, "LOAD_REGION_TOTALS()"));
        assertTrue(catalog.contains(procedure, KosTerms.procedureReturnType, "INTEGER"));
        assertTrue(catalog.contains(procedure, KosTerms.created, utc("2023-04-01T06:00:00Z")));
        // Procedure lineage is checked at two levels: the table it writes and a column-to-column
        // insert link.
        assertTrue(catalog.contains(table("SALES", "REGION_TOTALS"), PROV.wasGeneratedBy, procedure));
        assertTrue(catalog.contains(column("REGION_TOTALS", "TOTAL"), KosTerms.rowsInsertedFrom, column("ORDERS", "AMOUNT")));
    }

    @Test
    void columnStatisticsAndSampleDataOfTheCommandReachTheCollector() {
        // Baseline from the shared harvest, which ran without statistics, so the row count must be
        // absent before this test's own run.
        assertFalse(catalog.contains(table("SALES", "CUSTOMERS"), KosTerms.rowCount));
        Model statistics = run("statistics", "--schema", "SALES", "--enable-column-statistics", "--enable-sample-data");
        // containsLiteral with 2L matches the typed integer the collector writes for the two
        // seeded CUSTOMERS rows.
        assertTrue(statistics.containsLiteral(table("SALES", "CUSTOMERS"), KosTerms.rowCount, 2L));
        assertTrue(statistics.containsLiteral(column("CUSTOMERS", "NAME"), KosTerms.columnMinimumLength, 12L));
        // Sample data is stored as one string, so the check looks for a single seeded customer
        // name inside it.
        assertTrue(statistics.getProperty(table("SALES", "CUSTOMERS"), KosTerms.hasSampleData).getString().contains("Grace Hopper"));
    }

    @Test
    void routinesAreKeyedByNameAndObjidSoOverloadsStayApart() {
        Resource taxOfAmount = function("SALES", "ORDER_TAX_200601");
        Resource taxAtRate = function("SALES", "ORDER_TAX_200602");
        // Both overloads share title, return type and owner; only their specific names and
        // creation times tell them apart.
        for (Resource tax : List.of(taxOfAmount, taxAtRate)) {
            assertTrue(catalog.contains(schema("SALES"), KosTerms.hasFunction, tax));
            assertTrue(catalog.contains(tax, KosTerms.title, "ORDER_TAX"));
            assertTrue(catalog.contains(tax, KosTerms.returnType, "NUMERIC(10,2)"));
            assertEquals("SALES_OWNER", owner(catalog, tax));
        }
        assertTrue(catalog.contains(taxOfAmount, KosTerms.created, utc("2023-04-02T12:00:00Z")));
        assertTrue(catalog.contains(taxAtRate, KosTerms.created, utc("2023-04-02T12:05:00Z")));
        // A table function's return type is written as REFTABLE with its column list.
        assertTrue(catalog.contains(function("SALES", "SPLIT_REGIONS_200603"), KosTerms.returnType, "REFTABLE(REGION VARCHAR(20))"));
    }

    @Test
    void systemFunctionsOfTheDefinitionSchemaAreLeftOutOnlyWhenExcluded() {
        Resource systemFunction = function("DEFINITION_SCHEMA", "NZ_VERSION_200604");
        // the information schemas are harvested only when asked for
        assertFalse(catalog.contains(schema("DEFINITION_SCHEMA"), RDF.type, KosTerms.DatabaseSchema));

        Model kept = run("kept", "--schema", "SALES", "--schema", "DEFINITION_SCHEMA", "--include-information-schema");
        assertTrue(kept.contains(schema("DEFINITION_SCHEMA"), KosTerms.hasFunction, systemFunction));

        // Same schemas as the kept run plus --exclude-system-functions. The schema itself stays
        // and SALES functions are untouched; only the definition schema's function, with its type
        // statement, is dropped.
        Model excluded = run("excluded", "--schema", "SALES", "--schema", "DEFINITION_SCHEMA", "--include-information-schema", "--exclude-system-functions");
        assertTrue(excluded.contains(schema("DEFINITION_SCHEMA"), RDF.type, KosTerms.DatabaseSchema));
        assertFalse(excluded.contains(schema("DEFINITION_SCHEMA"), KosTerms.hasFunction, systemFunction));
        assertFalse(excluded.contains(systemFunction, RDF.type, KosTerms.DatabaseFunction));
        assertTrue(excluded.contains(schema("SALES"), KosTerms.hasFunction, function("SALES", "ORDER_TAX_200601")));
    }
}
