/*
 * Runs the catalog-test-jdbc command end to end over StandInJdbcDriver, loads the Turtle file it
 * writes and checks triples for tables, columns, a view and a stored procedure. Expected IRIs are
 * coined here with the same mint classes the collector is expected to use. If the location,
 * database id or schema changes, these helpers must change with it.
 */
package org.garvora.collectors.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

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
import org.garvora.kos.DatabaseStoredProcedureIriParameters;
import org.garvora.kos.DatabaseStoredProcedureMint;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.stubs.jdbc.StandInJdbcDriver;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JdbcCollectorTest {

    static final String BASE = "https://example.com/";
    /**
     * The command passes no --port, so the location the assertions expect carries the port the
     * collector falls back to.
     */
    static final String LOCATION = "standin:5439";

    @TempDir
    Path outputDir;

    @BeforeAll
    static void seed() {
        // The seed property is set in @BeforeAll so it is already in place when the command first
        // connects.
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:/jdbc/lineage-seed.sql");
    }

    /**
     * Database "dev" matches the --database argument. The command passes no schema, so these IRIs
     * expect every column to be recorded under "public".
     */
    static Resource column(String table, String column) {
        return ResourceFactory.createResource(new DatabaseColumnMint().coinIri(BASE, DatabaseColumnIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("dev").schema("public").table(table).column(column).build()));
    }

    static Resource table(String table) {
        return ResourceFactory.createResource(new DatabaseTableMint().coinIri(BASE, DatabaseTableIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("dev").schema("public").table(table).build()));
    }

    @Test
    void harvestsTablesColumnsAndViewAndProcedureLineageThroughTheStandIn() {
        // Exit code 0 is required before the output is read. The file name expected is the catalog
        // name, then the command name without its "catalog-" prefix, then ".ttl".
        assertEquals(0, KosCollectorsCommand.commandLine().execute("catalog-test-jdbc", "--catalog-name", "main", "--iri-base", BASE,
                "--server", "standin", "--database", "dev", "--output-dir", outputDir.toString()));
        Model model = RDFDataMgr.loadModel(outputDir.resolve("main.test-jdbc.ttl").toString());

        assertTrue(model.contains(table("orders"), RDF.type, KosTerms.DatabaseTable));
        assertTrue(model.contains(table("customer_orders"), RDF.type, KosTerms.DatabaseView));
        assertTrue(model.contains(table("orders"), KosTerms.hasColumn, column("orders", "amount")));
        assertTrue(model.contains(column("orders", "amount"), KosTerms.columnTypeName, "DECIMAL"));
        // This checks only that orders has some foreign key, not which columns it links.
        assertTrue(model.contains(table("orders"), KosTerms.hasForeignKey));

        // the view joins two tables: each of its columns comes from its table column
        assertTrue(model.contains(column("customer_orders", "customer_name"), KosTerms.selectsDataFrom, column("customers", "name")));
        assertTrue(model.contains(column("customer_orders", "amount"), KosTerms.selectsDataFrom, column("orders", "amount")));
        assertTrue(model.contains(column("customer_orders", "id"), KosTerms.selectsDataFrom, column("orders", "id")));
        // double_amount is computed from amount rather than copied, so it is linked by
        // calculatesValueFrom instead of selectsDataFrom and is also typed ExpressionColumn.
        assertTrue(model.contains(column("customer_orders", "double_amount"), KosTerms.calculatesValueFrom, column("orders", "amount")));
        assertTrue(model.contains(column("customer_orders", "double_amount"), RDF.type, KosTerms.ExpressionColumn));
        // Filter columns from the view's WHERE or join conditions hang off the view resource
        // itself, not off any of its columns.
        assertTrue(model.contains(table("customer_orders"), KosTerms.hasRowsFilteredBy, column("orders", "customer_id")));
        assertTrue(model.contains(table("customer_orders"), KosTerms.hasRowsFilteredBy, column("customers", "region")));

        // the procedure's INSERT ... SELECT
        Resource procedure = ResourceFactory.createResource(new DatabaseStoredProcedureMint().coinIri(BASE, DatabaseStoredProcedureIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("dev").schema("public").specificName("load_summary").build()));
        assertTrue(model.contains(table("order_summary"), PROV.wasGeneratedBy, procedure));
        assertTrue(model.contains(column("order_summary", "total"), KosTerms.rowsInsertedFrom, column("orders", "amount")));
        assertTrue(model.contains(column("order_summary", "customer_name"), KosTerms.rowsInsertedFrom, column("customers", "name")));
        // A null subject matches any resource, so this checks only that some activity is
        // associated with the procedure.
        assertTrue(model.contains(null, PROV.wasAssociatedWith, procedure));
    }
}
