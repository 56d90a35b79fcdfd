/*
 * Tests of catalog-s3 against the AWS stand-in, reached through the SDK's aws.endpointUrl setting
 * and listing one object a page: a run through the program's main that assumes a role, then the
 * resource cap.
 */
package org.garvora.collectors.aws.s3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSKosTerms;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosTerms;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.stubs.aws.AwsStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class S3CollectorTest {

    private static AwsStub aws;

    @BeforeAll
    static void startStandIn() throws Exception {
        aws = AwsStub.start(S3CollectorTest.class.getResourceAsStream("/aws/seed.json"), 1);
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
        List<String> args = new ArrayList<>(List.of("catalog-s3", "--catalog-name", "s3", "--iri-base", "https://example.com/catalog/",
                "--aws-region", "eu-west-1", "--aws-access-key-id", "AKIAIOSFODNN7EXAMPLE",
                "--aws-secret-access-key", "wJalrXUtnFEMI/K7MDENG/bPxRfiCYEXAMPLEKEY", "--output-dir", outputDir.toString()));
        args.addAll(List.of(options));
        assertEquals(0, KosCollectorsCommand.commandLine().execute(args.toArray(String[]::new)));
        return RDFDataMgr.loadModel(outputDir.resolve("s3.s3.ttl").toString());
    }

    private static Resource titled(Model model, Resource type, String title) {
        return model.listSubjectsWithProperty(KosTerms.title, title).filterKeep(r -> r.hasProperty(RDF.type, type)).next();
    }

    private static Set<String> titles(Model model, Resource type) {
        return model.listSubjectsWithProperty(RDF.type, type).mapWith(r -> r.getRequiredProperty(KosTerms.title).getString()).toSet();
    }

    private static Set<String> grants(Resource resource) {
        Resource acl = resource.getRequiredProperty(AWSKosTerms.hasAccessControlList).getResource();
        return acl.listProperties(AWSKosTerms.hasGrant).mapWith(s -> s.getResource())
                .mapWith(g -> (g.hasProperty(AWSKosTerms.granteeId) ? g.getProperty(AWSKosTerms.granteeId).getString() : "group")
                        + ":" + g.getRequiredProperty(AWSKosTerms.permission).getString()).toSet();
    }

    @Test
    void commandAssumesTheRoleAndCatalogsBucketsAndObjectsWithAclsVersioningAndMetadata(@TempDir Path outputDir) {
        Model model = run(outputDir, "--aws-role-arn", "arn:aws:iam::123456789012:role/catalog-role",
                "--aws-role-external-id", "kos-external-42", "--exclude-object", ".*\\.tmp");

        Resource sales = titled(model, AWSS3KosTerms.S3Bucket, "acme-sales-data");
        assertEquals("arn:aws:s3:::acme-sales-data", sales.getRequiredProperty(AWSKosTerms.amazonResourceNumber).getString());
        assertEquals("eu-west-1", sales.getRequiredProperty(AWSKosTerms.region).getString());
        assertTrue(sales.hasProperty(AWSS3KosTerms.hasVersioningState, AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_ENABLED));
        assertTrue(sales.hasProperty(KosTerms.created));
        String owner = sales.getRequiredProperty(AWSKosTerms.hasAccessControlList).getResource().getRequiredProperty(AWSKosTerms.owner).getString();
        assertEquals(Set.of(owner + ":FULL_CONTROL", "79a59df900b949e55d96a1e698fbacedfd6e09d98eacf8f8d5218e7cd47ef2be:READ"), grants(sales));

        Resource logs = titled(model, AWSS3KosTerms.S3Bucket, "acme-logs");
        assertTrue(logs.hasProperty(AWSS3KosTerms.hasVersioningState, AWSS3KosTerms.S3_BUCKET_VERSIONING_STATE_UNVERSIONED));
        // S3 names no location constraint for us-east-1.
        assertEquals("us-east-1", logs.getRequiredProperty(AWSKosTerms.region).getString());

        // Three objects over three pages of the listing; the excluded .tmp object is left out.
        assertEquals(Set.of("orders/2024/01/orders.parquet", "orders/2024/02/orders.parquet", "customers/customers.csv", "app/2024-03-01.log"),
                titles(model, AWSS3KosTerms.S3Object));
        Resource csv = titled(model, AWSS3KosTerms.S3Object, "customers/customers.csv");
        assertTrue(sales.hasProperty(AWSS3KosTerms.hasObject, csv));
        assertTrue(model.contains(null, KosTerms.catalogsResource, csv));
        assertEquals(10240, csv.getRequiredProperty(AWSS3KosTerms.size).getLong());
        assertEquals("eu-west-1", csv.getRequiredProperty(AWSKosTerms.region).getString());
        assertTrue(csv.hasProperty(KosTerms.lastModified));
        assertEquals(Set.of(owner + ":FULL_CONTROL", "group:READ"), grants(csv));

        Resource parquet = titled(model, AWSS3KosTerms.S3Object, "orders/2024/01/orders.parquet");
        assertEquals(Set.of("source=erp", "owner=sales-team"), parquet.listProperties(AWSS3KosTerms.hasMetadata)
                .mapWith(s -> s.getResource())
                .mapWith(m -> m.getRequiredProperty(AWSS3KosTerms.metadataKey).getString() + "=" + m.getRequiredProperty(AWSS3KosTerms.metadataValue).getString())
                .toSet());
        assertTrue(logs.hasProperty(AWSS3KosTerms.hasObject, titled(model, AWSS3KosTerms.S3Object, "app/2024-03-01.log")));
    }

    @Test
    void resourceCapEndsTheRunAtTheCap(@TempDir Path outputDir) {
        // With a cap of 2 the first bucket and one object are cataloged, then no more buckets.
        Model model = run(outputDir, "--max-resources", "2");
        assertEquals(Set.of("acme-sales-data"), titles(model, AWSS3KosTerms.S3Bucket));
        assertEquals(Set.of("customers/customers.csv"), titles(model, AWSS3KosTerms.S3Object));
    }
}
