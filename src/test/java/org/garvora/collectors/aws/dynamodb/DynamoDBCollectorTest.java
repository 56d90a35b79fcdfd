/*
 * Tests of catalog-dynamodb against the AWS stand-in, reached through the SDK's aws.endpointUrl
 * setting and listing one table and one stream a page: a run through the program's main, the
 * table filter, then the rules of the value mappers.
 */
package org.garvora.collectors.aws.dynamodb;

import static org.garvora.AWSDynamoDbKosTerms.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSKosTerms;
import org.garvora.KosTerms;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.stubs.aws.AwsStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DynamoDBCollectorTest {

    private static final String ORDERS_ARN = "arn:aws:dynamodb:eu-west-1:123456789012:table/Orders";

    private static AwsStub aws;

    @BeforeAll
    static void startStandIn() throws Exception {
        aws = AwsStub.start(DynamoDBCollectorTest.class.getResourceAsStream("/aws/seed.json"), 1);
        System.setProperty("aws.endpointUrl", aws.getUrl());
        System.setProperty("aws.maxAttempts", "1");
    }

    @AfterAll
    static void stopStandIn() {
        System.clearProperty("aws.endpointUrl");
        System.clearProperty("aws.maxAttempts");
        aws.close();
    }

    private static Model run(Path outputDir, String... options) {
        List<String> args = new ArrayList<>(List.of("catalog-dynamodb", "--catalog-name", "ddb", "--iri-base", "https://example.com/catalog/",
                "--aws-region", "eu-west-1", "--aws-access-key-id", "AKIAIOSFODNN7EXAMPLE",
                "--aws-secret-access-key", "wJalrXUtnFEMI/K7MDENG/bPxRfiCYEXAMPLEKEY", "--output-dir", outputDir.toString()));
        args.addAll(List.of(options));
        assertEquals(0, KosCollectorsCommand.commandLine().execute(args.toArray(String[]::new)));
        return RDFDataMgr.loadModel(outputDir.resolve("ddb.dynamodb.ttl").toString());
    }

    private static Resource withArn(Model model, String arn) {
        return model.listSubjectsWithProperty(AWSKosTerms.amazonResourceNumber, arn).next();
    }

    /** The titles of the nodes a resource links to through the property, e.g. its partition keys. */
    private static Set<String> titles(Resource resource, Property property) {
        return resource.listProperties(property).mapWith(s -> s.getResource().getRequiredProperty(KosTerms.title).getString()).toSet();
    }

    @Test
    void commandCatalogsBothTablesWithKeysIndexesAndStream(@TempDir Path outputDir) {
        Model model = run(outputDir);

        Resource orders = withArn(model, ORDERS_ARN);
        assertTrue(orders.hasProperty(RDF.type, DynamoDBTable));
        assertEquals("Orders", orders.getRequiredProperty(KosTerms.title).getString());
        assertEquals(3, orders.getRequiredProperty(tableItemCount).getLong());
        assertTrue(orders.getRequiredProperty(deletionProtectionEnabled).getBoolean());
        assertTrue(orders.hasProperty(currentStateOfTable, TABLE_STATUS_ACTIVE));
        assertTrue(orders.hasProperty(associatedWithTableClass, TABLE_CLASS_STANDARD));
        assertEquals(Set.of("customerId"), titles(orders, partitionedBy));
        assertEquals(Set.of("orderId"), titles(orders, sortsBy));
        assertEquals(Set.of("customerId", "orderId", "status", "orderedAt"), titles(orders, hasKeySchemaAttribute));
        Resource orderedAt = orders.listProperties(hasKeySchemaAttribute).mapWith(s -> s.getResource())
                .filterKeep(a -> a.hasProperty(KosTerms.title, "orderedAt")).next();
        assertTrue(orderedAt.hasProperty(hasDataType, ATTRIBUTE_TYPE_NUMBER));
        Resource throughput = orders.getRequiredProperty(hasProvisionedThroughput).getResource();
        assertEquals(10, throughput.getRequiredProperty(readCapacityUnits).getLong());
        assertEquals(5, throughput.getRequiredProperty(writeCapacityUnits).getLong());
        assertTrue(throughput.hasProperty(lastIncreaseDateTime));

        // The global index holds only the two orders that have a status.
        Resource statusIndex = withArn(model, ORDERS_ARN + "/index/StatusIndex");
        assertTrue(orders.hasProperty(hasGlobalSecondaryIndex, statusIndex));
        assertEquals(2, statusIndex.getRequiredProperty(indexItemCount).getLong());
        assertTrue(statusIndex.hasProperty(currentStateOfGlobalSecondaryIndex, GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE));
        assertEquals(Set.of("status"), titles(statusIndex, partitionedBy));
        assertEquals(Set.of("orderId"), titles(statusIndex, sortsBy));
        Resource orderedAtIndex = withArn(model, ORDERS_ARN + "/index/OrderedAtIndex");
        assertTrue(orders.hasProperty(hasLocalSecondaryIndex, orderedAtIndex));
        assertEquals(Set.of("orderedAt"), titles(orderedAtIndex, sortsBy));

        Resource sessions = withArn(model, "arn:aws:dynamodb:eu-west-1:123456789012:table/Sessions");
        assertEquals(2, sessions.getRequiredProperty(tableItemCount).getLong());
        assertTrue(sessions.hasProperty(associatedWithTableClass, TABLE_CLASS_STANDARD_INFREQUENT_ACCESS));
        assertEquals(Set.of("sessionId"), titles(sessions, partitionedBy));

        Resource stream = model.listSubjectsWithProperty(RDF.type, DynamoDBStream).next();
        assertEquals(ORDERS_ARN + "/stream/2024-01-10T12:00:00.000", stream.getRequiredProperty(AWSKosTerms.amazonResourceNumber).getString());
        assertTrue(stream.hasProperty(capturesDataModificationOf, orders));
        assertTrue(stream.hasProperty(hasRecordFormat, STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE));
        assertTrue(stream.hasProperty(currentStateOfStream, STREAM_STATUS_ENABLED));
        assertEquals(Set.of("customerId"), titles(stream, partitionedBy));
        assertEquals(1, model.listSubjectsWithProperty(RDF.type, DynamoDBStream).toList().size());
    }

    @Test
    void includedTablePatternsSelectTablesAndTheirStreams(@TempDir Path outputDir) {
        Model model = run(outputDir, "--include-table", "Sess.*");
        assertEquals(Set.of("Sessions"), model.listSubjectsWithProperty(RDF.type, DynamoDBTable)
                .mapWith(t -> t.getRequiredProperty(KosTerms.title).getString()).toSet());
        assertTrue(model.listSubjectsWithProperty(RDF.type, DynamoDBStream).toList().isEmpty());
    }

    @Test
    void mappersTakeTheApiValuesAndGiveNullForNoneOrUnknown() {
        assertEquals(TABLE_STATUS_ACTIVE, DynamoDBTableStatus.getTableStatusResource("ACTIVE"));
        assertEquals(TABLE_STATUS_INACCESSIBLE_ENCRYPTION_CREDENTIALS, DynamoDBTableStatus.getTableStatusResource("INACCESSIBLE_ENCRYPTION_CREDENTIALS"));
        assertEquals(TABLE_CLASS_STANDARD_INFREQUENT_ACCESS, DynamoDBTableClass.getTableClassResource("STANDARD_INFREQUENT_ACCESS"));
        assertEquals(GLOBAL_SECONDARY_INDEX_STATUS_CREATING, DynamoDBGlobalSecondaryIndexStatus.getGlobalSecondaryIndexStatusResource("CREATING"));
        assertEquals(STREAM_STATUS_DISABLING, DynamoDBStreamStatus.getStreamStatusResource("DISABLING"));
        assertEquals(ATTRIBUTE_TYPE_STRING, DynamoDBAttributeType.getAttributeTypeResource("S"));
        assertEquals(ATTRIBUTE_TYPE_NUMBER, DynamoDBAttributeType.getAttributeTypeResource("N"));
        assertEquals(ATTRIBUTE_TYPE_BINARY, DynamoDBAttributeType.getAttributeTypeResource("B"));
        // The API's plural view type meets the vocabulary's singular label.
        assertEquals(STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE, DynamoDBStreamViewType.getStreamViewTypeResource("NEW_AND_OLD_IMAGES"));
        assertEquals(STREAM_VIEW_TYPE_KEYS_ONLY, DynamoDBStreamViewType.getStreamViewTypeResource("KEYS_ONLY"));

        assertNull(DynamoDBTableStatus.getTableStatusResource(null));
        assertNull(DynamoDBTableClass.getTableClassResource("UNKNOWN_TO_SDK_VERSION"));
        assertNull(DynamoDBGlobalSecondaryIndexStatus.getGlobalSecondaryIndexStatusResource("ARCHIVED"));
        assertNull(DynamoDBStreamStatus.getStreamStatusResource(null));
        assertNull(DynamoDBAttributeType.getAttributeTypeResource("SS"));
        assertNull(DynamoDBAttributeType.getAttributeTypeResource(null));
        assertNull(DynamoDBStreamViewType.getStreamViewTypeResource(null));
    }
}
