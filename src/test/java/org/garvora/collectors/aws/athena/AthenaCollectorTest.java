/*
 * Tests of catalog-athena against the AWS stand-in, reached through the SDK's aws.endpointUrl
 * setting and listing one database and one table a page: a run through the program's main, then
 * the database include/exclude rule.
 */
package org.garvora.collectors.aws.athena;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.JDBCType;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSKosTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.stubs.aws.AwsStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AthenaCollectorTest {

    private static AwsStub aws;

    @BeforeAll
    static void startStandIn() throws Exception {
        aws = AwsStub.start(AthenaCollectorTest.class.getResourceAsStream("/aws/seed.json"), 1);
        System.setProperty("aws.endpointUrl", aws.getUrl());
        System.setProperty("aws.maxAttempts", "1");
    }

    @AfterAll
    static void stopStandIn() {
        System.clearProperty("aws.endpointUrl");
        System.clearProperty("aws.maxAttempts");
        aws.close();
    }

    private static Resource titled(Model model, Resource type, String title) {
        return model.listSubjectsWithProperty(KosTerms.title, title).filterKeep(r -> r.hasProperty(RDF.type, type)).next();
    }

    private static Map<String, String> tags(Resource resource) {
        var tags = new java.util.HashMap<String, String>();
        resource.listProperties(KosTerms.hasTag).mapWith(s -> s.getResource()).forEachRemaining(tag -> {
            assertTrue(tag.hasProperty(RDF.type, KosTerms.KeyValuePair));
            tags.put(tag.getRequiredProperty(KosTerms.keyValuePairKey).getString(), tag.getRequiredProperty(KosTerms.keyValuePairValue).getString());
        });
        return tags;
    }

    @Test
    void commandCatalogsDatabasesTablesColumnsTagsAndS3Lineage(@TempDir Path outputDir) {
        assertEquals(0, KosCollectorsCommand.commandLine().execute("catalog-athena", "--catalog-name", "athena",
                "--iri-base", "https://example.com/catalog/", "--aws-region", "eu-west-1", "--workgroup", "primary",
                "--aws-access-key-id", "AKIAIOSFODNN7EXAMPLE", "--aws-secret-access-key", "wJalrXUtnFEMI/K7MDENG/bPxRfiCYEXAMPLEKEY",
                "--output-dir", outputDir.toString()));
        Model model = RDFDataMgr.loadModel(outputDir.resolve("athena.athena.ttl").toString());

        Resource catalog = titled(model, KosTerms.Database, "AwsDataCatalog");
        assertTrue(catalog.hasProperty(KosTerms.hasDatabaseType, KosTerms.DB_TYPE_ATHENA));
        assertEquals("eu-west-1", catalog.getRequiredProperty(AWSKosTerms.region).getString());
        Resource sales = titled(model, KosTerms.DatabaseSchema, "sales");
        Resource logs = titled(model, KosTerms.DatabaseSchema, "logs");
        assertEquals(Set.of(sales, logs), catalog.listProperties(KosTerms.hasSchema).mapWith(s -> s.getResource()).toSet());
        assertEquals(Map.of("team", "sales"), tags(sales));
        assertEquals(Map.of(), tags(logs));

        Resource orders = titled(model, KosTerms.DatabaseTable, "orders");
        assertEquals(Set.of("orders", "customers"), sales.listProperties(KosTerms.hasTable)
                .mapWith(s -> s.getResource().getRequiredProperty(KosTerms.title).getString()).toSet());
        assertEquals(Map.of("classification", "internal"), tags(orders));
        assertEquals(4, orders.listProperties(KosTerms.hasColumn).toList().size());
        Resource customerId = orders.listProperties(KosTerms.hasColumn).mapWith(s -> s.getResource())
                .filterKeep(c -> c.hasProperty(KosTerms.title, "customer_id")).next();
        assertEquals(2, customerId.getRequiredProperty(KosTerms.columnIndex).getInt());
        assertEquals("bigint", customerId.getRequiredProperty(KosTerms.columnTypeName).getString());
        assertEquals("customers.id", customerId.getRequiredProperty(KosTerms.description).getString());
        assertTrue(customerId.hasProperty(KosTerms.hasJdbcType, AbstractJdbcCollector.JDBC_TYPE_MAP.get(JDBCType.BIGINT)));

        // Each table points at the S3 object of its location, as the S3 collector names it.
        assertEquals("arn:aws:s3:::acme-sales-data/orders/", orders.getRequiredProperty(KosTerms.sourcedDataFrom).getResource()
                .getRequiredProperty(AWSKosTerms.amazonResourceNumber).getString());
        assertEquals("arn:aws:s3:::acme-logs/app/", titled(model, KosTerms.DatabaseTable, "app_logs")
                .getRequiredProperty(KosTerms.sourcedDataFrom).getResource().getRequiredProperty(AWSKosTerms.amazonResourceNumber).getString());
    }

    @Test
    void includesAreWholeMatchPatternsAndExcludesApplyOnlyWithoutThem() {
        AthenaCollectorConfig none = AthenaCollectorConfig.builder().build();
        assertTrue(none.shouldHarvestDatabase("sales"));

        AthenaCollectorConfig include = AthenaCollectorConfig.builder()
                .includedDatabases(List.of("sales.*", "logs")).excludedDatabases(List.of("sales_eu")).build();
        assertTrue(include.shouldHarvestDatabase("sales_eu"));
        assertTrue(include.shouldHarvestDatabase("logs"));
        assertFalse(include.shouldHarvestDatabase("logs_old"));

        AthenaCollectorConfig exclude = AthenaCollectorConfig.builder().excludedDatabases(List.of("tmp.*", "logs")).build();
        assertFalse(exclude.shouldHarvestDatabase("tmp_1"));
        assertFalse(exclude.shouldHarvestDatabase("logs"));
        assertTrue(exclude.shouldHarvestDatabase("logs_old"));
    }
}
