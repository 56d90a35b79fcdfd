/*
 * Tests of catalog-dms against the AWS stand-in, reached through the SDK's aws.endpointUrl setting
 * and listing one entry a page: one run through the program's main, whose catalog the tests read
 * for the task and its table lineage and then for the table-mapping rules; then the value mappers.
 */
package org.garvora.collectors.aws.dms;

import static org.garvora.AWSDmsKosTerms.AURORA_POSTGRESQL;
import static org.garvora.AWSDmsKosTerms.AVAILABLE;
import static org.garvora.AWSDmsKosTerms.DB2ZOS;
import static org.garvora.AWSDmsKosTerms.DOCUMENTDB;
import static org.garvora.AWSDmsKosTerms.Endpoint;
import static org.garvora.AWSDmsKosTerms.FULL_LOAD;
import static org.garvora.AWSDmsKosTerms.FULL_LOAD_AND_CDC;
import static org.garvora.AWSDmsKosTerms.FULL_LOAD_ONLY_FINISHED;
import static org.garvora.AWSDmsKosTerms.POSTGRES;
import static org.garvora.AWSDmsKosTerms.ReplicationInstance;
import static org.garvora.AWSDmsKosTerms.ReplicationTask;
import static org.garvora.AWSDmsKosTerms.STOPPED_DUE_TO_LOW_DISK;
import static org.garvora.AWSDmsKosTerms.STORAGE_FULL;
import static org.garvora.AWSDmsKosTerms.TASK_STATUS_FAILED_MOVE;
import static org.garvora.AWSDmsKosTerms.TASK_STATUS_RUNNING;
import static org.garvora.AWSDmsKosTerms.allocatedStorage;
import static org.garvora.AWSDmsKosTerms.hasInstanceStatus;
import static org.garvora.AWSDmsKosTerms.hasStatistics;
import static org.garvora.AWSDmsKosTerms.hasStopReason;
import static org.garvora.AWSDmsKosTerms.hasTaskStatus;
import static org.garvora.AWSDmsKosTerms.isConnectionFor;
import static org.garvora.AWSDmsKosTerms.isHostedBy;
import static org.garvora.AWSDmsKosTerms.managesEndpoint;
import static org.garvora.AWSDmsKosTerms.performsMigrationType;
import static org.garvora.AWSDmsKosTerms.replicatesDataFrom;
import static org.garvora.AWSDmsKosTerms.replicatesDataTo;
import static org.garvora.AWSDmsKosTerms.tablesLoaded;
import static org.garvora.AWSDmsKosTerms.usesDatabaseEngine;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.AWSKosTerms;
import org.garvora.KosTerms;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.external_ontologies.PROV;
import org.garvora.stubs.aws.AwsStub;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DmsCollectorTest {

    private static Model model;

    @BeforeAll
    static void runAgainstTheStandIn() throws Exception {
        Path outputDir = Files.createTempDirectory("dms");
        try (AwsStub aws = AwsStub.start(DmsCollectorTest.class.getResourceAsStream("/aws/seed.json"), 1)) {
            System.setProperty("aws.endpointUrl", aws.getUrl());
            System.setProperty("aws.maxAttempts", "1");
            assertEquals(0, KosCollectorsCommand.commandLine().execute("catalog-dms", "--catalog-name", "dms",
                    "--iri-base", "https://example.com/catalog/", "--aws-region", "eu-west-1",
                    "--aws-access-key-id", "AKIAIOSFODNN7EXAMPLE", "--aws-secret-access-key", "wJalrXUtnFEMI/K7MDENG/bPxRfiCYEXAMPLEKEY",
                    "--output-dir", outputDir.toString()));
        } finally {
            System.clearProperty("aws.endpointUrl");
            System.clearProperty("aws.maxAttempts");
        }
        model = RDFDataMgr.loadModel(outputDir.resolve("dms.dms.ttl").toString());
    }

    private static Resource titled(Resource type, String title) {
        return model.listSubjectsWithProperty(KosTerms.title, title).filterKeep(r -> r.hasProperty(RDF.type, type)).next();
    }

    /** The database's tables as schema.table, from its hasSchema and hasTable links. */
    private static Set<String> tables(Resource database) {
        return database.listProperties(KosTerms.hasSchema).mapWith(s -> s.getResource()).toList().stream()
                .flatMap(schema -> schema.listProperties(KosTerms.hasTable).toList().stream()
                        .map(t -> schema.getRequiredProperty(KosTerms.localId).getString() + "." + t.getResource().getRequiredProperty(KosTerms.localId).getString()))
                .collect(java.util.stream.Collectors.toSet());
    }

    @Test
    void commandCatalogsTheInstanceEndpointsConnectionsAndTheTaskWithItsTableLineage() {
        Resource instance = titled(ReplicationInstance, "erp-replication");
        assertTrue(instance.hasProperty(hasInstanceStatus, AVAILABLE));
        assertEquals(50, instance.getRequiredProperty(allocatedStorage).getInt());
        Resource source = titled(Endpoint, "erp-source");
        Resource target = titled(Endpoint, "warehouse-target");
        assertTrue(source.hasProperty(usesDatabaseEngine, POSTGRES));
        assertEquals(Set.of(source, target), instance.listProperties(managesEndpoint).mapWith(s -> s.getResource()).toSet());
        Resource erp = titled(KosTerms.Database, "erp");
        Resource warehouse = titled(KosTerms.Database, "warehouse");
        assertTrue(source.hasProperty(isConnectionFor, erp));
        Resource connection = erp.getRequiredProperty(KosTerms.hasDatabaseConnectionInfo).getResource();
        assertEquals("erp.db.internal", connection.getRequiredProperty(KosTerms.databaseServer).getString());
        assertEquals(5432, connection.getRequiredProperty(KosTerms.databasePort).getInt());

        Resource task = titled(ReplicationTask, "erp-to-warehouse");
        assertTrue(task.getRequiredProperty(AWSKosTerms.amazonResourceNumber).getString().startsWith("arn:aws:dms:eu-west-1:123456789012:task:"));
        assertTrue(task.hasProperty(hasTaskStatus, TASK_STATUS_RUNNING));
        assertTrue(task.hasProperty(performsMigrationType, FULL_LOAD_AND_CDC));
        assertTrue(task.hasProperty(isHostedBy, instance));
        assertTrue(task.hasProperty(PROV.wasAssociatedWith, instance));
        assertTrue(task.hasProperty(replicatesDataFrom, source));
        assertTrue(task.hasProperty(replicatesDataTo, target));
        assertEquals(2, task.getRequiredProperty(hasStatistics).getResource().getRequiredProperty(tablesLoaded).getInt());

        // The selected tables, two of one schema, stand under both databases, and the target database comes from the source by the task.
        assertTrue(tables(erp).containsAll(Set.of("sales.orders", "sales.customers", "crm.customers")));
        assertTrue(tables(warehouse).containsAll(Set.of("sales.orders", "sales.customers", "crm.customers")));
        assertTrue(warehouse.hasProperty(KosTerms.sourcedDataFrom, erp));
        assertTrue(warehouse.hasProperty(PROV.wasGeneratedBy, task));
        assertTrue(warehouse.listProperties(PROV.qualifiedDerivation).mapWith(s -> s.getResource())
                .filterKeep(d -> d.hasProperty(PROV.entity, erp) && d.hasProperty(PROV.hadActivity, task)).hasNext());
    }

    @Test
    void excludedAndWildcardSelectionsCatalogNoTable() {
        assertEquals(Set.of("sales.orders", "sales.customers", "sales.Orders", "crm.customers", "hr.employees"), tables(titled(KosTerms.Database, "erp")));
    }

    @Test
    void aTransformationRuleKeepsTheTaskTablesOffTheTargetButNotItsLineage() {
        Resource hrTask = titled(ReplicationTask, "hr-to-warehouse");
        assertTrue(hrTask.hasProperty(hasStopReason, FULL_LOAD_ONLY_FINISHED));
        Resource warehouse = titled(KosTerms.Database, "warehouse");
        assertEquals(Set.of("sales.orders", "sales.customers", "crm.customers"), tables(warehouse));
        assertTrue(warehouse.hasProperty(PROV.wasGeneratedBy, hrTask));
    }

    @Test
    void aTaskThatNeverRanHasNoStatisticsButItsLineage() {
        Resource task = titled(ReplicationTask, "crm-to-warehouse");
        assertFalse(task.hasProperty(hasStatistics));
        assertTrue(titled(KosTerms.Database, "warehouse").hasProperty(PROV.wasGeneratedBy, task));
    }

    @Test
    void aMySqlEndpointWithoutADatabaseNameConnectsToItsServer() {
        Resource database = titled(Endpoint, "shop-mysql-source").getRequiredProperty(isConnectionFor).getResource();
        assertTrue(database.hasProperty(KosTerms.hasDatabaseType, KosTerms.DB_TYPE_MYSQL));
        assertEquals("shop.db.internal", database.getRequiredProperty(KosTerms.hasDatabaseConnectionInfo).getResource()
                .getRequiredProperty(KosTerms.databaseServer).getString());
    }

    @Test
    void aDynamoDbTargetGetsLineagePerSelectedTable() {
        Resource orders = model.listSubjectsWithProperty(AWSKosTerms.amazonResourceNumber, "arn:aws:dynamodb:eu-west-1:123456789012:table/Orders").next();
        assertTrue(orders.hasProperty(RDF.type, AWSDynamoDbKosTerms.DynamoDBTable));
        assertEquals(3, orders.getRequiredProperty(AWSDynamoDbKosTerms.tableItemCount).getLong());
        assertTrue(titled(Endpoint, "orders-dynamodb-target").hasProperty(isConnectionFor, orders));
        assertTrue(orders.hasProperty(KosTerms.sourcedDataFrom, titled(KosTerms.Database, "erp")));
        assertTrue(orders.hasProperty(PROV.wasGeneratedBy, titled(ReplicationTask, "orders-to-dynamodb")));
    }

    @Test
    void mappersTakeTheApiValuesAndGiveNullForNoneOrUnknown() {
        assertEquals(STORAGE_FULL, InstanceStatus.getInstanceStatusResource("storage-full"));
        assertEquals(AURORA_POSTGRESQL, DatabaseEngine.getDatabaseEngineResource("aurora-postgresql"));
        assertEquals(DB2ZOS, DatabaseEngine.getDatabaseEngineResource("db2-zos"));
        assertEquals(DOCUMENTDB, DatabaseEngine.getDatabaseEngineResource("docdb"));
        assertEquals(FULL_LOAD, MigrationType.getMigrationTypeResource("full-load"));
        assertEquals(TASK_STATUS_FAILED_MOVE, TaskStatus.getTaskStatusResource("failed-move"));
        assertEquals(STOPPED_DUE_TO_LOW_DISK, TaskStopReason.getStopReasonResource("Stop Reason STOPPED_DUE_TO_LOW_DISK"));

        assertNull(InstanceStatus.getInstanceStatusResource(null));
        assertNull(DatabaseEngine.getDatabaseEngineResource("opensearch"));
        assertNull(MigrationType.getMigrationTypeResource(null));
        assertNull(TaskStatus.getTaskStatusResource(null));
        assertNull(TaskStatus.getTaskStatusResource("task_status_running"));
        assertNull(TaskStopReason.getStopReasonResource(null));
    }
}
