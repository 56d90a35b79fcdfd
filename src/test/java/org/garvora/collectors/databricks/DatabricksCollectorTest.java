/*
 * Tests of catalog-databricks: the job through the program against the JDBC stand-in seeded with
 * a Unity Catalog catalog, then the rules of logins, metric views, type mapping and column values.
 */
package org.garvora.collectors.databricks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.JDBCType;
import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosTerms;
import org.garvora.SensitiveDataClassificationKosTerms;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.stubs.jdbc.StandInJdbcDriver;
import org.garvora.stubs.presidio.PresidioStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatabricksCollectorTest {

    static final String BASE = "https://example.com/";
    static final String TOKEN = "dapi-standin-token";

    @TempDir
    Path outputDir;

    @BeforeAll
    static void seed() {
        System.setProperty(StandInJdbcDriver.SEED_PROPERTY, "classpath:/jdbc/databricks-seed.sql");
    }

    @AfterAll
    static void unseed() {
        System.clearProperty(StandInJdbcDriver.SEED_PROPERTY);
    }

    int execute(String... options) {
        List<String> args = new ArrayList<>(List.of("catalog-databricks", "--catalog-name", "uc", "--iri-base", BASE,
                "--server", "standin.cloud.databricks.com", "--http-path", "/sql/1.0/warehouses/standin", "--all-schemas",
                "--output-dir", outputDir.toString()));
        args.addAll(List.of(options));
        return KosCollectorsCommand.commandLine().execute(args.toArray(String[]::new));
    }

    Model run(String... options) {
        assertEquals(0, execute(options));
        return RDFDataMgr.loadModel(outputDir.resolve("uc.databricks.ttl").toString());
    }

    static Resource table(String schema, String table) {
        return ResourceFactory.createResource(new DatabaseTableMint().coinIri(BASE, DatabaseTableIriParameters.builder()
                .databaseLocation("standin.cloud.databricks.com:443").databaseId("main").schema(schema).table(table).build()));
    }

    static Resource column(String table, String column) {
        return ResourceFactory.createResource(new DatabaseColumnMint().coinIri(BASE, DatabaseColumnIriParameters.builder()
                .databaseLocation("standin.cloud.databricks.com:443").databaseId("main").schema("sales").table(table).column(column).build()));
    }

    @Test
    void catalogsTablesColumnsAViewWithLineageAndAMetricView() {
        Model model = run("--access-token", TOKEN, "--enable-metric-views");

        assertTrue(model.contains(null, KosTerms.hasDatabaseType, KosTerms.DB_TYPE_DATABRICKS));
        assertTrue(model.contains(table("sales", "orders"), RDF.type, KosTerms.DatabaseTable));
        assertTrue(model.contains(table("sales", "orders"), KosTerms.description, "Orders of the customers"));
        assertTrue(model.contains(table("sales", "orders"), KosTerms.hasColumn, column("orders", "amount")));
        assertTrue(model.contains(column("orders", "amount"), KosTerms.columnTypeName, "DECIMAL"));
        assertTrue(model.contains(column("orders", "amount"), KosTerms.hasJdbcType, KosTerms.JdbcTypeEnum.lookup("DECIMAL").getTerm()));
        assertTrue(model.contains(column("customers", "name"), KosTerms.description, "Full name"));
        // the information schema is not harvested unless asked for
        assertFalse(model.containsResource(table("information_schema", "tables")));

        assertTrue(model.contains(table("sales", "customer_orders"), RDF.type, KosTerms.DatabaseView));
        assertTrue(model.contains(table("sales", "customer_orders"), KosTerms.definitionSql));
        assertTrue(model.contains(column("customer_orders", "customer_name"), KosTerms.selectsDataFrom, column("customers", "name")));
        assertTrue(model.contains(column("customer_orders", "amount"), KosTerms.selectsDataFrom, column("orders", "amount")));
        assertTrue(model.contains(table("sales", "customer_orders"), KosTerms.hasRowsFilteredBy, column("orders", "status")));

        Resource metricView = table("sales", "order_metrics");
        assertTrue(model.contains(metricView, RDF.type, DatabricksKosTerms.DatabricksMetricView));
        assertTrue(model.contains(metricView, DatabricksKosTerms.sourceTable, "main.sales.orders"));
        assertTrue(model.contains(metricView, DatabricksKosTerms.sourceTableType, "MANAGED"));
        assertTrue(model.contains(metricView, DatabricksKosTerms.filter, "status <> 'cancelled'"));
        assertTrue(model.containsLiteral(metricView, DatabricksKosTerms.materializationEnabled, true));
        assertTrue(model.contains(metricView, KosTerms.hasColumn, column("order_metrics", "total_amount")));
    }

    @Test
    void metricViewsNeedTheFlagAndAQuerySourceNamesNoTable() {
        assertFalse(run("--access-token", TOKEN).containsResource(table("sales", "order_metrics")));
        Resource regionMetrics = table("sales", "region_metrics");
        Model model = run("--access-token", TOKEN, "--enable-metric-views");
        assertTrue(model.containsLiteral(regionMetrics, DatabricksKosTerms.materializationEnabled, false));
        assertFalse(model.contains(regionMetrics, DatabricksKosTerms.sourceTable));

        assertNull(DatabricksCollector.sourceTableName("SELECT region FROM main.sales.customers", "main", "sales"));
        assertEquals(List.of("main", "sales", "orders"), DatabricksCollector.sourceTableName("`Sales`.Orders", "main", "sales"));
        assertEquals(List.of("other", "s", "t"), DatabricksCollector.sourceTableName("other.s.t", "main", "sales"));
    }

    @Test
    void unityCatalogTypesMapToTheHarvestsTypes() {
        assertEquals("TABLE", DatabricksCollector.harvestedTableType("STREAMING_TABLE", false));
        assertEquals("MATERIALIZED VIEW", DatabricksCollector.harvestedTableType("MATERIALIZED_VIEW", false));
        assertNull(DatabricksCollector.harvestedTableType("METRIC_VIEW", false));
        assertEquals(JDBCType.INTEGER, DatabricksCollector.jdbcType("INT"));
        assertEquals(JDBCType.VARCHAR, DatabricksCollector.jdbcType("STRING"));
        assertEquals(JDBCType.BIGINT, DatabricksCollector.jdbcType("BIGINT"));
        assertEquals(JDBCType.OTHER, DatabricksCollector.jdbcType("VARIANT"));
        assertEquals("jdbc:databricks://h:443;transportMode=http;ssl=1;httpPath=/p", DatabricksUtil.makeJdbcUrl("h", null, "/p", null));
        assertEquals("jdbc:databricks://h:8443;transportMode=http;ssl=1;httpPath=/p;ConnCatalog=c", DatabricksUtil.makeJdbcUrl("h", 8443, "/p", "c"));
    }

    @Test
    void theServicePrincipalLogsInWithoutATokenAWrongTokenIsRefusedAndUnityCatalogCanBeLeftOut() {
        // a refused login ends the run, and the dry run, with an error and no catalog
        assertNotEquals(0, execute("--access-token", "wrong-token", "--client-id", "catalog-sp", "--client-secret", "sp-secret"));
        assertNotEquals(0, execute("--access-token", "wrong-token", "--dry-run"));
        assertFalse(Files.exists(outputDir.resolve("uc.databricks.ttl")));
        Resource orders = table("sales", "orders");
        assertTrue(run("--client-id", "catalog-sp", "--client-secret", "sp-secret").containsResource(orders));
        Model leftOut = run("--client-id", "catalog-sp", "--client-secret", "sp-secret", "--harvest-unity-catalog", "false");
        assertFalse(leftOut.contains(null, RDF.type, KosTerms.Database));
    }

    @Test
    void statisticsSampledValuesSampleRowsAndClassificationsOfTheTables() throws Exception {
        try (PresidioStub presidio = new PresidioStub(0)) {
            Model model = run("--access-token", TOKEN, "--enable-column-statistics", "--sample-string-values", "--enable-sample-data",
                    "--sample-data-size", "2", "--target-sample-size", "3", "--classification-base-url", presidio.getUrl());

            // customers has 3 rows: read whole
            assertTrue(model.containsLiteral(table("sales", "customers"), KosTerms.rowCount, 3L));
            assertTrue(model.containsLiteral(column("customers", "region"), KosTerms.columnCardinality, 2L));
            assertTrue(model.contains(column("customers", "region"), KosTerms.columnSampleStringValue, "US"));
            assertTrue(model.containsLiteral(column("customers", "email"), KosTerms.columnMaximumLength, 17L));
            String sampleData = model.getProperty(table("sales", "customers"), KosTerms.hasSampleData).getString();
            assertTrue(sampleData.contains("Grace Hopper") && !sampleData.contains("Alan Turing"), sampleData);
            Resource classification = model.getProperty(column("customers", "email"), SensitiveDataClassificationKosTerms.hasSensitiveDataClassification).getResource();
            assertEquals("EMAIL_ADDRESS", classification.getProperty(SensitiveDataClassificationKosTerms.rawClassificationLabel).getString());
            assertEquals(3, classification.getProperty(SensitiveDataClassificationKosTerms.observationCount).getInt());
            assertFalse(model.contains(column("customers", "region"), SensitiveDataClassificationKosTerms.hasSensitiveDataClassification));

            // orders has 5 rows: read through a sample of 3; views and metric views are not read
            assertTrue(model.containsLiteral(table("sales", "orders"), KosTerms.rowCount, 5L));
            assertTrue(model.containsLiteral(column("orders", "amount"), KosTerms.sampleCount, 3L));
            assertEquals(60.0, model.getProperty(column("orders", "amount"), KosTerms.samplePercentage).getDouble());
            assertEquals(new BigDecimal("42.25"), model.getProperty(column("orders", "amount"), KosTerms.columnMinimumDecimalValue).getLiteral().getValue());
            assertTrue(model.containsLiteral(column("orders", "id"), KosTerms.columnMaximumIntegerValue, 12L));
            assertFalse(model.contains(column("orders", "amount"), KosTerms.columnCardinality));
            assertFalse(model.contains(table("sales", "customer_orders"), KosTerms.rowCount));
        }
    }
}
