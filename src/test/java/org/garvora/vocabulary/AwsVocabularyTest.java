/*
 * Exercises the stateful generators of five AWS vocabularies against one in-memory Jena model.
 * Each test builds one resource from builder parameters and a mint from the factory, and another
 * from positional arguments. It calls fluent setters, then emits through assertTyped and checks
 * the rdf:type. It then checks that the positional coin methods reproduce the wrapped IRIs and
 * that the property triples exist. Some properties, such as region and amazonResourceNumber, come
 * from the shared AWSKosTerms vocabulary rather than from the service-specific one.
 */
package org.garvora.vocabulary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSDmsKosTerms;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.AWSGlueKosTerms;
import org.garvora.AWSKosTerms;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.AWSS3KosTerms;
import org.garvora.aws.dms.Endpoint;
import org.garvora.aws.dms.ReplicationInstance;
import org.garvora.aws.dms.ReplicationInstanceIriParameters;
import org.garvora.aws.glue.GlueDataCatalogDatabase;
import org.garvora.aws.glue.GlueDataCatalogDatabaseIriParameters;
import org.garvora.aws.glue.GlueDataCatalogTable;
import org.garvora.aws.quicksight.QuickSightDashboard;
import org.garvora.aws.quicksight.QuickSightDataset;
import org.garvora.aws.quicksight.QuickSightDatasetIriParameters;
import org.garvora.aws.s3.S3Bucket;
import org.garvora.aws.s3.S3BucketIriParameters;
import org.garvora.aws.s3.S3Object;
import org.garvora.aws_dynamodb.DynamoDBTable;
import org.garvora.aws_dynamodb.DynamoDBTableIriParameters;
import org.garvora.aws_dynamodb.GlobalSecondaryIndex;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.mint.MintFactory;
import org.junit.jupiter.api.Test;

class AwsVocabularyTest {

    private static final String BASE = "https://example.com/";
    private final Model model = ModelFactory.createDefaultModel();
    private final MintFactory mints = new MintFactory();

    /**
     * emit writes the held triples before the type is checked, so setters must be called before
     * this helper runs.
     */
    private void assertTyped(KosStatefulResourceGenerator generated, Resource type) {
        generated.emit();
        assertTrue(model.contains(generated.getWrappedResource(), RDF.type, type));
    }

    @Test
    void s3() {
        AWSS3KosTerms.StatefulGenerator generator = AWSS3KosTerms.statefulGenerator(model, BASE);
        S3BucketIriParameters parameters = S3BucketIriParameters.builder().context("c").resourceId("bucket").build();
        S3Bucket bucket = generator.generateS3Bucket(parameters, mints.getMintFor(S3BucketIriParameters.class));
        // The object id packs bucket and key into one slash-joined string. The positional form is
        // context, null, id.
        S3Object object = generator.generateS3Object("c", null, "bucket/key");

        // hasObject links the object generator as a resource. region is a plain string literal.
        bucket.hasObject(object).region("eu-west-1");
        // size takes a long and is stored as a typed literal, which the final check rebuilds from
        // 12L.
        object.size(12L);
        assertTyped(bucket, AWSS3KosTerms.S3Bucket);
        assertTyped(object, AWSS3KosTerms.S3Object);

        // The positional coin with context, null and resource id must equal the IRI the mint gave
        // the bucket.
        assertEquals(generator.coinS3BucketIri("c", null, "bucket"), bucket.getWrappedResource().getURI());
        assertTrue(model.contains(bucket.getWrappedResource(), AWSS3KosTerms.hasObject, object.getWrappedResource()));
        assertTrue(model.contains(bucket.getWrappedResource(), AWSKosTerms.region, "eu-west-1"));
        assertTrue(model.contains(object.getWrappedResource(), AWSS3KosTerms.size, model.createTypedLiteral(12L)));
    }

    @Test
    void glue() {
        AWSGlueKosTerms.StatefulGenerator generator = AWSGlueKosTerms.statefulGenerator(model, BASE);
        GlueDataCatalogDatabase database = generator.generateGlueDataCatalogDatabase(GlueDataCatalogDatabaseIriParameters.builder()
                .context("c").databaseLocation("123:eu-west-1").databaseId("sales").build(), mints.getMintFor(GlueDataCatalogDatabaseIriParameters.class));
        // The table takes the database location and id followed by the table name, so it extends
        // the database's own coin arguments by one value.
        GlueDataCatalogTable table = generator.generateGlueDataCatalogTable("c", null, "123:eu-west-1", "sales", "orders");

        table.title("orders");
        assertTyped(database, AWSGlueKosTerms.GlueDataCatalogDatabase);
        assertTyped(table, AWSGlueKosTerms.GlueDataCatalogTable);

        assertEquals(generator.coinGlueDataCatalogDatabaseIri("c", null, "123:eu-west-1", "sales"), database.getWrappedResource().getURI());
        // Both the database IRI and the table IRI are checked against their positional coin
        // methods.
        assertEquals(generator.coinGlueDataCatalogTableIri("c", null, "123:eu-west-1", "sales", "orders"), table.getWrappedResource().getURI());
    }

    @Test
    void dms() {
        AWSDmsKosTerms.StatefulGenerator generator = AWSDmsKosTerms.statefulGenerator(model, BASE);
        ReplicationInstance instance = generator.generateReplicationInstance(ReplicationInstanceIriParameters.builder()
                .context("c").resourceId("arn:dms:1").build(), mints.getMintFor(ReplicationInstanceIriParameters.class));
        Endpoint endpoint = generator.generateEndpoint("c", null, "arn:dms:2");

        // allocatedStorage takes an int that is stored as a typed literal. Setters chain on the
        // same instance.
        instance.allocatedStorage(50).publiclyAccessible(false);
        // endpointType and amazonResourceNumber are plain string setters on the endpoint.
        endpoint.endpointType("SOURCE").amazonResourceNumber("arn:dms:2");
        assertTyped(instance, AWSDmsKosTerms.ReplicationInstance);
        assertTyped(endpoint, AWSDmsKosTerms.Endpoint);

        assertEquals(generator.coinReplicationInstanceIri("c", null, "arn:dms:1"), instance.getWrappedResource().getURI());
        assertTrue(model.contains(instance.getWrappedResource(), AWSDmsKosTerms.allocatedStorage, model.createTypedLiteral(50)));
        // amazonResourceNumber lives in the shared AWS vocabulary rather than the DMS one.
        assertTrue(model.contains(endpoint.getWrappedResource(), AWSKosTerms.amazonResourceNumber, "arn:dms:2"));
    }

    @Test
    void dynamoDb() {
        AWSDynamoDbKosTerms.StatefulGenerator generator = AWSDynamoDbKosTerms.statefulGenerator(model, BASE);
        DynamoDBTable table = generator.generateDynamoDBTable(DynamoDBTableIriParameters.builder()
                .context("c").resourceId("orders").build(), mints.getMintFor(DynamoDBTableIriParameters.class));
        // The index id packs table and index name into one slash-joined string.
        GlobalSecondaryIndex index = generator.generateGlobalSecondaryIndex("c", null, "orders/byDate");

        // hasGlobalSecondaryIndex links the index generator as a resource. tableItemCount takes a
        // long.
        table.hasGlobalSecondaryIndex(index).tableItemCount(3L);
        assertTyped(table, AWSDynamoDbKosTerms.DynamoDBTable);
        assertTyped(index, AWSDynamoDbKosTerms.GlobalSecondaryIndex);

        assertEquals(generator.coinDynamoDBTableIri("c", null, "orders"), table.getWrappedResource().getURI());
        assertTrue(model.contains(table.getWrappedResource(), AWSDynamoDbKosTerms.hasGlobalSecondaryIndex, index.getWrappedResource()));
    }

    @Test
    void quickSight() {
        AWSQuickSightKosTerms.StatefulGenerator generator = AWSQuickSightKosTerms.statefulGenerator(model, BASE);
        QuickSightDataset dataset = generator.generateQuickSightDataset(QuickSightDatasetIriParameters.builder()
                .context("c").resourceId("ds-1").build(), mints.getMintFor(QuickSightDatasetIriParameters.class));
        // The dashboard is created only by position, context, null and id, and needs no mint.
        QuickSightDashboard dashboard = generator.generateQuickSightDashboard("c", null, "db-1");

        dashboard.title("Sales");
        assertTyped(dataset, AWSQuickSightKosTerms.QuickSightDataset);
        assertTyped(dashboard, AWSQuickSightKosTerms.QuickSightDashboard);

        assertEquals(generator.coinQuickSightDatasetIri("c", null, "ds-1"), dataset.getWrappedResource().getURI());
        // Both the dataset IRI and the dashboard IRI must match their positional coin methods.
        assertEquals(generator.coinQuickSightDashboardIri("c", null, "db-1"), dashboard.getWrappedResource().getURI());
    }
}
