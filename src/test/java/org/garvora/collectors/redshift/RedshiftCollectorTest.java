/*
 * Runs the catalog-redshift command once through the program's command line against
 * StandInJdbcDriver, which is seeded from a classpath SQL script, then loads the Turtle file the
 * command wrote. The tests check that model against IRIs coined here with the kos and Glue mints,
 * so each check passes only if these IRIs equal the ones the collector wrote. The shared model is
 * built once in the @BeforeAll hook and the tests only read it. The pg_catalog test makes two
 * further runs under other catalog names. The seed is a JVM-wide system property, set before the
 * first run and cleared after the last test; two tests call the URL and external-option parsers
 * directly.
 */
package org.garvora.collectors.redshift;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosTerms;
import org.garvora.aws.glue.GlueDataCatalogTableIriParameters;
import org.garvora.aws.glue.GlueDataCatalogTableMint;
import org.garvora.collectors.jdbc.JdbcUrl;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.external_ontologies.PROV;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseFunctionIriParameters;
import org.garvora.kos.DatabaseFunctionMint;
import org.garvora.kos.DatabaseMaterializedViewIriParameters;
import org.garvora.kos.DatabaseMaterializedViewMint;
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

class RedshiftCollectorTest {

    /**
     * Must equal the --iri-base that run passes, because every helper below coins its expected IRI
     * from it; if the two differ, no contains check can match.
     */
    static final String BASE = "https://example.com/";
    // no --port is given: the IRIs take Redshift's default port
    static final String LOCATION = "standin:5439";

    /**
     * Being static, this directory is created once for the class, so every run writes into it; the
     * distinct catalog names keep all.redshift.ttl, kept.redshift.ttl and excluded.redshift.ttl
     * apart.
     */
    @TempDir
    static Path outputDir;

    /**
     * Holds the model of the "all" run over four schemas with column statistics, shared read-only
     * by the tests.
     */
    static Model catalog;

    @BeforeAll
    static void harvest() {
        // Set before the run so that the driver's seed script is in place when the command
        // connects in this same JVM.
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:/jdbc/redshift-seed.sql");
        // Each schema needs its own --schema flag. Only this run passes
        // --enable-column-statistics, and the minimum and maximum checks in the first test read
        // values from this run.
        catalog = run("all", "--schema", "sales", "--schema", "finance", "--schema", "spectrum", "--schema", "hive_ext", "--enable-column-statistics");
    }

    @AfterAll
    static void clearSeed() {
        // Cleared so the seed does not stay set for other test classes running later in the same
        // JVM.
        System.clearProperty(StandInJdbcDriver.SEED_PROPERTY);
    }

    /**
     * Options are appended after the fixed arguments, so a caller can add flags but cannot drop
     * --server, --database or the output directory. The exit code is asserted first, so a failing
     * command fails the test before any file is read; run("kept") then loads kept.redshift.ttl.
     */
    static Model run(String catalogName, String... options) {
        List<String> args = Stream.concat(Stream.of("catalog-redshift", "--catalog-name", catalogName, "--iri-base", BASE,
                "--server", "standin", "--database", "dev", "--output-dir", outputDir.toString()), Stream.of(options)).toList();
        assertEquals(0, KosCollectorsCommand.commandLine().execute(args.toArray(String[]::new)));
        return RDFDataMgr.loadModel(outputDir.resolve(catalogName + ".redshift.ttl").toString());
    }

    /**
     * The helpers coin with location standin:5439 and database dev, matching the --server and
     * --database that run passes.
     */
    static Resource table(String schema, String table) {
        return ResourceFactory.createResource(new DatabaseTableMint().coinIri(BASE, DatabaseTableIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("dev").schema(schema).table(table).build()));
    }

    static Resource column(String schema, String table, String column) {
        return ResourceFactory.createResource(new DatabaseColumnMint().coinIri(BASE, DatabaseColumnIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("dev").schema(schema).table(table).column(column).build()));
    }

    static Resource schema(String schema) {
        return ResourceFactory.createResource(new DatabaseSchemaMint().coinIri(BASE, DatabaseSchemaIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("dev").schema(schema).build()));
    }

    /**
     * Routines are keyed by specific name, such as f_order_tax_100201, not by the plain routine
     * name, so overloads get separate IRIs.
     */
    static Resource function(String schema, String specificName) {
        return ResourceFactory.createResource(new DatabaseFunctionMint().coinIri(BASE, DatabaseFunctionIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("dev").schema(schema).specificName(specificName).build()));
    }

    static Resource procedure(String schema, String specificName) {
        return ResourceFactory.createResource(new DatabaseStoredProcedureMint().coinIri(BASE, DatabaseStoredProcedureIriParameters.builder()
                .databaseLocation(LOCATION).databaseId("dev").schema(schema).specificName(specificName).build()));
    }

    /**
     * Walks one path each for tables, view lineage, procedure lineage and column statistics, all
     * against the shared model.
     */
    @Test
    void catalogsTheSeededDatabaseThroughTheMain() {
        Resource orders = table("sales", "orders");
        assertTrue(catalog.contains(schema("sales"), KosTerms.hasTable, orders));
        assertTrue(catalog.contains(orders, RDF.type, KosTerms.DatabaseTable));
        assertTrue(catalog.contains(orders, KosTerms.hasColumn, column("sales", "orders", "amount")));

        Resource view = table("sales", "customer_orders");
        assertTrue(catalog.contains(view, RDF.type, KosTerms.DatabaseView));
        assertTrue(catalog.getProperty(view, KosTerms.definitionSql).getString().startsWith("SELECT c.name AS customer_name"));
        assertTrue(catalog.contains(column("sales", "customer_orders", "customer_name"), KosTerms.selectsDataFrom, column("sales", "customers", "name")));
        // The view is linked to the orders.amount column through hasRowsFilteredBy, on top of the
        // per-column select lineage checked above.
        assertTrue(catalog.contains(view, KosTerms.hasRowsFilteredBy, column("sales", "orders", "amount")));

        Resource load = procedure("finance", "load_region_totals_100101");
        assertTrue(catalog.contains(schema("finance"), KosTerms.hasStoredProcedure, load));
        assertTrue(catalog.getProperty(load, KosTerms.procedureDefinition).getString().contains("INSERT INTO finance.region_totals"));
        // The table the procedure inserts into is marked as generated by that procedure, while the
        // column-level link goes from total back to orders.amount.
        assertTrue(catalog.contains(table("finance", "region_totals"), PROV.wasGeneratedBy, load));
        assertTrue(catalog.contains(column("finance", "region_totals", "total"), KosTerms.rowsInsertedFrom, column("sales", "orders", "amount")));

        // column statistics go by the Redshift dialect's integral, fractional and string types
        assertEquals(new BigDecimal("42.25"), catalog.getProperty(column("sales", "orders", "amount"), KosTerms.columnMinimumDecimalValue).getLiteral().getValue());
        // Integral columns carry their maximum as an integer literal read with getLong, whereas
        // the decimal minimum above is read as a BigDecimal.
        assertEquals(3L, catalog.getProperty(column("sales", "customers", "id"), KosTerms.columnMaximumIntegerValue).getLong());
        assertEquals("Linus", catalog.getProperty(column("sales", "customers", "name"), KosTerms.columnMaximumStringValue).getString());
    }

    @Test
    void materializedViewsAreRetaggedAndTheirSelectIsTakenFromTheCreateText() {
        // Materialized views are coined with their own mint, so their IRI is not the one table()
        // would give for the same name.
        Resource view = ResourceFactory.createResource(new DatabaseMaterializedViewMint().coinIri(BASE,
                DatabaseMaterializedViewIriParameters.builder().databaseLocation(LOCATION).databaseId("dev")
                        .schema("sales").table("purchases_by_region").build()));
        assertTrue(catalog.contains(view, RDF.type, KosTerms.DatabaseMaterializedView));
        // The retagging replaces the view type rather than adding to it, so the resource must not
        // also be typed DatabaseView.
        assertFalse(catalog.contains(view, RDF.type, KosTerms.DatabaseView));
        // from the word AS on, over all lines, though the view's name holds an "as"
        assertEquals("SELECT c.region, SUM(o.amount) AS total\nFROM sales.orders o JOIN sales.customers c ON c.id = o.customer_id\nGROUP BY c.region;",
                catalog.getProperty(view, KosTerms.definitionSql).getString());
        assertTrue(catalog.contains(column("sales", "purchases_by_region", "region"), KosTerms.selectsDataFrom, column("sales", "customers", "region")));
        // A plain selected column gives selectsDataFrom, but total, being SUM(o.amount), gives
        // calculatesValueFrom instead.
        assertTrue(catalog.contains(column("sales", "purchases_by_region", "total"), KosTerms.calculatesValueFrom, column("sales", "orders", "amount")));
    }

    @Test
    void onlyTablesOfGlueExternalSchemasAreLinkedToTheirGlueTable() {
        // The Glue table IRI is located by account and region, 123456789012:us-east-1, and by the
        // Glue database clickstream, not by the Redshift schema name spectrum.
        Resource glueTable = ResourceFactory.createResource(new GlueDataCatalogTableMint().coinIri(BASE, GlueDataCatalogTableIriParameters.builder()
                .databaseLocation("123456789012:us-east-1").databaseId("clickstream").table("page_views").build()));
        assertTrue(catalog.contains(table("spectrum", "page_views"), KosTerms.sourcedDataFrom, glueTable));
        assertTrue(catalog.contains(schema("spectrum"), KosTerms.hasTable, table("spectrum", "page_views")));
        // a Hive external schema and a local schema link to nothing
        assertFalse(catalog.contains(table("hive_ext", "sessions"), KosTerms.sourcedDataFrom));
        // A Hive external table is still catalogued as an ordinary database table; it only lacks
        // the Glue link.
        assertTrue(catalog.contains(table("hive_ext", "sessions"), RDF.type, KosTerms.DatabaseTable));
        assertFalse(catalog.contains(table("sales", "orders"), KosTerms.sourcedDataFrom));
    }

    @Test
    void externalOptionsGiveTheCatalogsAccountAndRegion() {
        // With no CATALOG_ID, the account comes from the IAM_ROLE ARN, 123456789012, and the
        // region comes from REGION.
        RedshiftUtil.SchemaExternalOptions byRole = RedshiftUtil.parseExternalOptions("{\"IAM_ROLE\":\"arn:aws:iam::123456789012:role/r\",\"REGION\":\"eu-west-1\"}");
        assertEquals(new RedshiftUtil.SchemaExternalOptions("eu-west-1", "123456789012"), byRole);
        // CATALOG_ID 210987654321 is taken over the ARN's account 123456789012, and a missing
        // REGION gives a null region.
        RedshiftUtil.SchemaExternalOptions byCatalogId = RedshiftUtil.parseExternalOptions("{\"IAM_ROLE\":\"arn:aws:iam::123456789012:role/r\",\"CATALOG_ID\":\"210987654321\"}");
        assertEquals(new RedshiftUtil.SchemaExternalOptions(null, "210987654321"), byCatalogId);
        // Text that is not JSON gives null, just as null input does, rather than an empty options
        // value.
        assertNull(RedshiftUtil.parseExternalOptions("IAM_ROLE default"));
        assertNull(RedshiftUtil.parseExternalOptions(null));
    }

    @Test
    void jdbcUrlsCarryHostPortAndDatabase() {
        // This is a round trip: port 5440 is written into the URL and read back unchanged.
        assertEquals(new JdbcUrl("rs.example.com", 5440, "dev"), RedshiftCollector.getParsedUrl(RedshiftUtil.makeJdbcUrl("rs.example.com", 5440, "dev")));
        // With a null port the URL has no port part at all, not Redshift's 5439.
        assertEquals("jdbc:redshift://rs.example.com/dev", RedshiftUtil.makeJdbcUrl("rs.example.com", null, "dev"));
        // Parsing a URL without a port gives a null port, so the default is not filled in at parse
        // time.
        assertEquals(new JdbcUrl("rs.example.com", null, "dev"), RedshiftCollector.getParsedUrl("jdbc:redshift://rs.example.com/dev"));
    }

    @Test
    void routinesAreKeyedBySpecificNameAndFunctionsAreNoStoredProcedures() {
        Resource taxOfAmount = function("sales", "f_order_tax_100201");
        Resource taxAtRate = function("sales", "f_order_tax_100202");
        assertTrue(catalog.contains(schema("sales"), KosTerms.hasFunction, taxOfAmount));
        assertTrue(catalog.contains(taxOfAmount, KosTerms.functionDefinition, "SELECT $1 * 0.2"));
        assertTrue(catalog.contains(taxAtRate, KosTerms.functionDefinition, "SELECT $1 * $2"));
        // the driver lists functions among the procedures; pg_proc_info's prokind keeps them out
        assertFalse(catalog.contains(schema("sales"), KosTerms.hasStoredProcedure));
        // No IRI coined as a stored procedure from a function's specific name may be typed
        // DatabaseStoredProcedure.
        assertFalse(catalog.contains(procedure("sales", "f_order_tax_100201"), RDF.type, KosTerms.DatabaseStoredProcedure));
    }

    @Test
    void systemFunctionsOfPgCatalogAreLeftOutOnlyWhenExcluded() {
        Resource version = function("pg_catalog", "version_1300");
        // Each run uses its own catalog name, so its output file does not overwrite the shared
        // "all" file.
        Model kept = run("kept", "--schema", "sales", "--schema", "pg_catalog");
        assertTrue(kept.contains(schema("pg_catalog"), KosTerms.hasFunction, version));

        Model excluded = run("excluded", "--schema", "sales", "--schema", "pg_catalog", "--exclude-system-functions");
        assertFalse(excluded.contains(schema("pg_catalog"), KosTerms.hasFunction, version));
        assertFalse(excluded.contains(version, RDF.type, KosTerms.DatabaseFunction));
        // The flag drops only pg_catalog's functions; a user schema's function in the same run is
        // still catalogued.
        assertTrue(excluded.contains(schema("sales"), KosTerms.hasFunction, function("sales", "f_order_tax_100201")));
    }
}
