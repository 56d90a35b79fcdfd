/*
 * Harvests AWS Database Migration Service metadata into the RDF catalog model. It covers
 * replication instances, endpoints, replication tasks and the links between instances and
 * endpoints, plus lineage between the databases, S3 buckets and DynamoDB tables that tasks
 * replicate between. collectDetail opens one DMS client and runs four collection passes in a fixed
 * order, each paging through a DMS describe call by following the returned marker. The endpoint
 * pass returns the raw endpoints so the task pass can look up each task's source and target and
 * choose how to record lineage. Each pass reports its failures as warnings instead of throwing, so
 * the later passes still run.
 */
package org.garvora.collectors.aws.dms;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.jena.graph.Graph;
import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSDmsKosTerms;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.AWSS3KosTerms;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.aws.dms.EndpointIriParameters;
import org.garvora.aws.dms.EndpointMint;
import org.garvora.aws.dms.ReplicationInstanceIriParameters;
import org.garvora.aws.dms.ReplicationInstanceMint;
import org.garvora.aws.dms.ReplicationTaskIriParameters;
import org.garvora.aws.dms.ReplicationTaskMint;
import org.garvora.aws.s3.S3Bucket;
import org.garvora.aws.s3.S3BucketIriParameters;
import org.garvora.aws.s3.S3BucketMint;
import org.garvora.aws_dynamodb.DynamoDBTable;
import org.garvora.aws_dynamodb.DynamoDBTableIriParameters;
import org.garvora.aws_dynamodb.DynamoDBTableMint;
import org.garvora.collectors.aws.AbstractAwsCollector;
import org.garvora.collectors.aws.dms.model.TableMappings;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.LogbackEventReporter;
import org.garvora.external_ontologies.PROV;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.mint.MintFactory;
import org.garvora.util.AutoCloser;

import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.databasemigration.DatabaseMigrationClient;
import software.amazon.awssdk.services.databasemigration.model.DatabaseMigrationException;
import software.amazon.awssdk.services.databasemigration.model.DescribeConnectionsRequest;
import software.amazon.awssdk.services.databasemigration.model.DescribeConnectionsResponse;
import software.amazon.awssdk.services.databasemigration.model.DescribeEndpointsRequest;
import software.amazon.awssdk.services.databasemigration.model.DescribeEndpointsResponse;
import software.amazon.awssdk.services.databasemigration.model.DescribeReplicationInstancesRequest;
import software.amazon.awssdk.services.databasemigration.model.DescribeReplicationInstancesResponse;
import software.amazon.awssdk.services.databasemigration.model.DescribeReplicationTasksRequest;
import software.amazon.awssdk.services.databasemigration.model.DescribeReplicationTasksResponse;
import software.amazon.awssdk.services.databasemigration.model.Endpoint;
import software.amazon.awssdk.services.databasemigration.model.ReplicationInstance;
import software.amazon.awssdk.services.databasemigration.model.ReplicationTask;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.DescribeTableRequest;
import software.amazon.awssdk.services.dynamodb.model.DynamoDbException;
import software.amazon.awssdk.services.dynamodb.model.TableDescription;

import static java.util.Map.entry;

/**
 * Collect data from AWS Database Migration Service
 */
@Slf4j
public class DmsCollector extends AbstractAwsCollector<DmsConfig> {

    /**
     * Name returned by getCollectorName.
     */
    static final String COLLECTOR_NAME = "DMS";

    /**
     * Maps a DMS endpoint engine name to the catalog's database type, and only these engines get
     * database, schema and table resources. The lookup is an exact, case-sensitive string match,
     * so "mysql" is found but "MySQL" would not be.
     */
    private static final Map<String, Resource> CURRENT_SUPPORTED_DATABASE_SOURCES = Map.ofEntries(
            entry("mysql", KosTerms.DB_TYPE_MYSQL),
            entry("oracle", KosTerms.DB_TYPE_ORACLE),
            entry("postgres", KosTerms.DB_TYPE_POSTGRESQL),
            entry("redshift", KosTerms.DB_TYPE_REDSHIFT),
            entry("sqlserver", KosTerms.DB_TYPE_SQLSERVER)
    );

    /**
     * Used only for contains checks, so the unspecified iteration order of Map.ofEntries does not
     * matter. "dynamodb" and "s3" are not in it, so endpoints with those engines take the
     * non-relational paths.
     */
    private static final List<String> SUPPORTED_RELATIONAL_DATABASE_ENGINES = List.copyOf(CURRENT_SUPPORTED_DATABASE_SOURCES.keySet());

    /**
     * Compared with equals against the target endpoint's engine name in catalogLineage to trigger
     * per-table DynamoDB lineage.
     */
    private static final String DYNAMODB_ENGINE_NAME = "dynamodb";

    /**
     * Compared against both the source and the target engine name; a match replaces that side's
     * lineage resource with an S3 bucket.
     */
    private static final String S3_ENGINE_NAME = "s3";

    public DmsCollector(@NonNull Model model) {
        super(model);
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected void setNamespacePrefixes() {
        // Registers prefixes for the DMS, DynamoDB and S3 vocabularies because this collector
        // writes resources from all three.
        setNamespacePrefixes(AWSDmsKosTerms.CANONICAL_NS_MAP, AWSDynamoDbKosTerms.CANONICAL_NS_MAP, AWSS3KosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        return getCollectorOntologyIndividualsInFile("aws-dms-collector-ontology-individuals.ttl");
    }

    @Override
    protected void collectDetail(DmsConfig config, MintFactory mintFactory) throws Exception {
        // Everything registered with this closer, including the credentials provider and the DMS
        // client, is closed once all four passes have returned.
        try (var closer = new AutoCloser()) {
            AwsCredentialsProvider credentialsProvider = this.newCredentialsProvider(config, closer);
            DatabaseMigrationClient databaseMigrationClient = DmsCollector.newDatabaseMigrationClient(
                    config.getRegion(),
                    credentialsProvider,
                    closer
            );
            // One generator, bound to catalogModel and the IRI base, is passed to every pass that
            // mints DMS instances and endpoints.
            AWSDmsKosTerms.StatefulGenerator statefulGenerator = AWSDmsKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            collectReplicationInstances(config, databaseMigrationClient, statefulGenerator, mintFactory);
            List<Endpoint> endpoints = collectEndpoints(config, databaseMigrationClient, statefulGenerator, mintFactory);
            collectReplicationTasks(config, databaseMigrationClient, endpoints, statefulGenerator, mintFactory);
            collectConnections(config, databaseMigrationClient, statefulGenerator, mintFactory);
        }
    }

    @Override
    public KosDryRunResult dryRun(DmsConfig config, MintFactory mintFactory) {
        EventReporter eventReporter = LogbackEventReporter.forSource(this.getClass());
        eventReporter.reportStatusUpdateInfo("Running in dry run mode.");

        try (var closer = new AutoCloser()) {
            AwsCredentialsProvider credentialsProvider = this.newCredentialsProvider(config, closer);
            DatabaseMigrationClient databaseMigrationClient = DmsCollector.newDatabaseMigrationClient(
                    config.getRegion(),
                    credentialsProvider,
                    closer
            );
            // Uses the no-argument overload, which makes a single call and returns only the first
            // page.
            DescribeReplicationInstancesResponse replicationInstancesResponse = databaseMigrationClient.describeReplicationInstances();
            // An empty result is reported as information rather than as an error, with a hint
            // about the required permission.
            if (replicationInstancesResponse.replicationInstances().isEmpty()) {
                eventReporter.reportStatusUpdateInfo("No replication instances found. Make sure the user has \"DescribeReplicationInstances\" permission");
            } else {
                eventReporter.reportStatusUpdateInfo("List of replication instances available for harvesting: " + replicationInstancesResponse.replicationInstances());
            }
            return null;
        } catch (Exception ex) {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Other,
                    "Dry run failed.",
                    null,
                    ex);
            throw new CollectorException("Dry run failed. " + ex.getMessage());
        }
    }

    /**
     * Pages through all replication instances: each response's instances are cataloged, and a
     * non-null marker becomes the next request. For example, pages that return markers "a", "b"
     * and then null take three calls. SDK client and service errors get a permissions hint. Any
     * other exception, including one thrown while cataloging an instance, stops the paging with a
     * generic hint, and instances from earlier pages stay in the catalog.
     */
    private void collectReplicationInstances(
            DmsConfig config,
            DatabaseMigrationClient databaseMigrationClient,
            AWSDmsKosTerms.StatefulGenerator statefulGenerator,
            MintFactory mintFactory
    ) {
        getEventReporter().reportStatusUpdateInfo("Collecting Replication Instances");
        DescribeReplicationInstancesRequest replicationInstancesRequest = DescribeReplicationInstancesRequest.builder().build();
        try {
            DescribeReplicationInstancesResponse replicationInstancesResponse;
            do {
                replicationInstancesResponse = databaseMigrationClient.describeReplicationInstances(replicationInstancesRequest);
                // A null response also ends the loop, through the while condition.
                if (replicationInstancesResponse != null) {
                    replicationInstancesResponse.replicationInstances()
                            .forEach(instance -> catalogReplicationInstance(config, instance, statefulGenerator, mintFactory));
                    // When the marker is null the request is left as it was, but the loop
                    // condition then exits, so that request is never sent again.
                    if (replicationInstancesResponse.marker() != null) {
                        replicationInstancesRequest = DescribeReplicationInstancesRequest.builder()
                                .marker(replicationInstancesResponse.marker())
                                .build();
                    }
                }
            } while (replicationInstancesResponse != null && replicationInstancesResponse.marker() != null);
        } catch (SdkClientException | DatabaseMigrationException e) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to describe Replication Instances",
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for the DescribeReplicationInstances action.",
                    e);

        } catch (Exception e) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to describe Replication Instances",
                    "See the log for more information.",
                    e);
        }
    }

    /**
     * The ARN is used as the IRI resource id, the amazonResourceNumber and the localId, and the
     * readable identifier becomes the title. The status is mapped through InstanceStatus to a
     * vocabulary resource, and the creation time is converted to a UTC ZonedDateTime before it is
     * added. The instance is added to the catalog and emitted only after all of its properties are
     * set.
     */
    private void catalogReplicationInstance(DmsConfig config,
                                            ReplicationInstance instance,
                                            AWSDmsKosTerms.StatefulGenerator statefulGenerator,
                                            MintFactory mintFactory) {
        var replicationInstance = generateReplicationInstance(config, instance.replicationInstanceArn(), statefulGenerator, mintFactory);
        replicationInstance.amazonResourceNumber(instance.replicationInstanceArn())
                .localId(instance.replicationInstanceArn())
                .title(instance.replicationInstanceIdentifier());
        replicationInstance.allocatedStorage(instance.allocatedStorage());
        replicationInstance.engineVersion(instance.engineVersion());
        replicationInstance.publiclyAccessible(instance.publiclyAccessible());
        replicationInstance.replicationInstanceClass(instance.replicationInstanceClass());

        addNullableResourceToModel(replicationInstance.getWrappedResource(),
                AWSDmsKosTerms.hasInstanceStatus,
                InstanceStatus.getInstanceStatusResource(instance.replicationInstanceStatus()));

        addNullableZonedDateTimeLiteralToModel(
                replicationInstance.getWrappedResource(),
                KosTerms.created,
                getZonedDateTime(instance.instanceCreateTime()));
        replicationInstance
                .addToCatalog(getCatalogResource(), getCollectorResource())
                .emit();
    }


    /**
     * Uses the same marker-driven paging as the instance pass, but also collects every returned
     * endpoint so the task pass can resolve source and target ARNs. On an error, the endpoints
     * gathered from earlier pages are still returned, so lineage still works for tasks that use
     * them.
     */
    private List<Endpoint> collectEndpoints(
            DmsConfig config,
            DatabaseMigrationClient databaseMigrationClient,
            AWSDmsKosTerms.StatefulGenerator statefulGenerator,
            MintFactory mintFactory
    ) {
        getEventReporter().reportStatusUpdateInfo("Collecting Endpoints");
        List<Endpoint> endpoints = new ArrayList<>();
        DescribeEndpointsRequest endpointsRequest = DescribeEndpointsRequest.builder().build();
        try {
            DescribeEndpointsResponse endpointsResponse;
            do {
                endpointsResponse = databaseMigrationClient.describeEndpoints(endpointsRequest);
                if (endpointsResponse != null) {
                    // Endpoints are added to the list before they are cataloged, so an endpoint
                    // whose cataloging throws is still in the returned list.
                    endpoints.addAll(endpointsResponse.endpoints());
                    endpointsResponse.endpoints()
                            .forEach(endpoint -> catalogEndpoints(
                                    config,
                                    endpoint,
                                    statefulGenerator,
                                    mintFactory)
                            );
                    if (endpointsResponse.marker() != null) {
                        endpointsRequest = DescribeEndpointsRequest.builder().marker(endpointsResponse.marker()).build();
                    }
                }
            } while (endpointsResponse != null && endpointsResponse.marker() != null);
        } catch (SdkClientException | DatabaseMigrationException e) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to describe Endpoints",
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for the DescribeEndpoints action.",
                    e);

        } catch (Exception e) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to describe Endpoints",
                    "See the log for more information.",
                    e);
        }
        return endpoints;
    }

    /**
     * Writes the endpoint's descriptive properties and links it to an engine resource. For engines
     * in the relational map it also creates the database the endpoint connects to. Other engines,
     * including s3 and dynamodb, only get a warning here; their bucket or table links are added
     * later by the task pass. The endpoint is added to the catalog and emitted after the database
     * link is written.
     */
    private void catalogEndpoints(
            DmsConfig config,
            Endpoint endpoint,
            AWSDmsKosTerms.StatefulGenerator statefulGenerator,
            MintFactory mintFactory
    ) {
        var dmsEndpoint = generateEndpoint(config, endpoint.endpointArn(), statefulGenerator, mintFactory);
        dmsEndpoint
                .amazonResourceNumber(endpoint.endpointArn())
                .localId(endpoint.endpointArn())
                .title(endpoint.endpointIdentifier());
        // endpointTypeAsString keeps the raw string, so type values that the SDK enum does not
        // know are still recorded.
        dmsEndpoint.endpointType(endpoint.endpointTypeAsString());
        dmsEndpoint.engineDisplayName(endpoint.engineDisplayName());
        dmsEndpoint.endpointStatus(endpoint.status());

        addNullableResourceToModel(dmsEndpoint.getWrappedResource(),
                AWSDmsKosTerms.usesDatabaseEngine,
                DatabaseEngine.getDatabaseEngineResource(endpoint.engineName()));

        // The engine name must match a relational key exactly for a database resource to be
        // created.
        if (SUPPORTED_RELATIONAL_DATABASE_ENGINES.contains(endpoint.engineName())) {
            collectDatabaseConnectionInfo(config, dmsEndpoint, endpoint, mintFactory);
        } else {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "The database engine %s is not supported. The database info is not collected.".formatted(endpoint.engineName()));
        }
        dmsEndpoint.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
    }

    /**
     * Gets the database resource from getDatabaseResource, whose parameters are built only from
     * the config and the database name. It types and names that resource, then links the DMS
     * endpoint to it with isConnectionFor. Connection info is attached only when the database has
     * none yet. So if two endpoints both name "orders" on different servers, the first one
     * cataloged supplies the server and port, and the second only adds its isConnectionFor link.
     */
    private void collectDatabaseConnectionInfo(DmsConfig config, org.garvora.aws.dms.Endpoint dmsEndpoint, Endpoint endpoint, MintFactory mintFactory) {
        String databaseName = endpoint.databaseName();
        Resource db = this.getDatabaseResource(config, databaseName, mintFactory);
        catalogModel.add(db, RDF.type, KosTerms.Database);
        addNullableStringLiteralToModel(db, KosTerms.localId, databaseName);
        addNullableStringLiteralToModel(db, KosTerms.title, databaseName);
        // Not null here, because this method is only reached for engines in the map's key set.
        Resource dbTypeResource = CURRENT_SUPPORTED_DATABASE_SOURCES.get(endpoint.engineName());
        addNullableResourceToModel(db, KosTerms.hasDatabaseType, dbTypeResource);
        // Node.ANY makes this check for any existing connection-info object on the database,
        // whichever endpoint wrote it.
        if (!catalogModel.getGraph().contains(db.asNode(), KosTerms.hasDatabaseConnectionInfo.asNode(), Node.ANY)) {
            Integer port = endpoint.port() != null ? endpoint.port() : null;
            // The connection info is a new blank node that hangs only off this database.
            Resource databaseConnectionResource = catalogModel.createResource();
            catalogModel.add(db, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
            catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseName, databaseName);
            addNullableStringLiteralToModel(databaseConnectionResource,
                    KosTerms.databaseServer,
                    endpoint.serverName());
            addNullableIntLiteralToModel(databaseConnectionResource,
                    KosTerms.databasePort,
                    port);
        }
        // This link is added on every call, even when connection info was already present.
        catalogModel.add(dmsEndpoint.getWrappedResource(), AWSDmsKosTerms.isConnectionFor, db);
    }

    /**
     * The database IRI parameters come from the config's context and subcontext and from a
     * DatabaseAsset whose id is the database name. So the endpoint pass and the task pass pass
     * identical parameters for the same name and config. The database is added to the catalog and
     * emitted on every call, and its wrapped resource is returned for linking.
     */
    private Resource getDatabaseResource(DmsConfig config, String databaseName, MintFactory mintFactory) {
        DatabaseAsset databaseAsset = this.getDatabaseAsset(config, databaseName);
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
        var databaseIriParameters = org.garvora.kos.DatabaseIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .build();
        var databaseMint = (org.garvora.kos.DatabaseMint) mintFactory.getMintFor(org.garvora.kos.DatabaseIriParameters.class);
        var database = generator.generateDatabase(databaseIriParameters, databaseMint);
        database.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
        return database.getWrappedResource();
    }

    /**
     * The database name is used as both id and name; the builder sets no location.
     */
    private DatabaseAsset getDatabaseAsset(DmsConfig config, String databaseName) {
        return DatabaseAsset.builder()
                .context(config.getContext())
                .subContext(config.getSubContext())
                .id(databaseName)
                .name(databaseName)
                .build();
    }

    /**
     * Pages through replication tasks by marker, like the other passes, and catalogs each task
     * with the endpoint list from collectEndpoints. Any exception from cataloging a task is
     * wrapped in a RuntimeException inside the lambda and reaches the generic catch below. That
     * ends the paging for all remaining tasks on this page and on later pages.
     */
    private void collectReplicationTasks(DmsConfig config,
                                         DatabaseMigrationClient databaseMigrationClient,
                                         List<Endpoint> endpoints,
                                         AWSDmsKosTerms.StatefulGenerator statefulGenerator,
                                         MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Collecting Replication Tasks");
        DescribeReplicationTasksRequest tasksRequest = DescribeReplicationTasksRequest.builder().build();
        try {
            DescribeReplicationTasksResponse tasksResponse;
            do {
                tasksResponse = databaseMigrationClient.describeReplicationTasks(tasksRequest);
                if (tasksResponse != null) {
                    tasksResponse.replicationTasks().forEach(task -> {
                        try {
                            catalogReplicationTask(config, task, endpoints, statefulGenerator, mintFactory);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                    if (tasksResponse.marker() != null) {
                        tasksRequest = DescribeReplicationTasksRequest.builder().marker(tasksResponse.marker()).build();
                    }
                }
            } while (tasksResponse != null && tasksResponse.marker() != null);
        } catch (SdkClientException | DatabaseMigrationException e) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to describe Replication Tasks",
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for the DescribeReplicationTasks action.", e);

        } catch (Exception e) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to describe Replication Tasks",
                    "See the log for more information.",
                    e);
        }
    }

    /**
     * Builds the task resource from its ARN. It then records dates, migration type, stop reason
     * and status as vocabulary resources, and links the hosting instance and the source and target
     * endpoints by ARN. Finally it attaches a statistics node and PROV activity data and records
     * lineage. The instance and endpoints are reached through generateReplicationInstance and
     * generateEndpoint, which need only the ARN, not a described object. The task is added to the
     * catalog and emitted last.
     */
    private void catalogReplicationTask(DmsConfig config,
                                        ReplicationTask task,
                                        List<Endpoint> endpoints,
                                        AWSDmsKosTerms.StatefulGenerator statefulGenerator,
                                        MintFactory mintFactory) {
        var replicationTaskIriParameters = ReplicationTaskIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .resourceId(task.replicationTaskArn())
                .build();
        var replicationTaskMint = (ReplicationTaskMint) mintFactory.getMintFor(ReplicationTaskIriParameters.class);
        var replicationTask = statefulGenerator.generateReplicationTask(replicationTaskIriParameters, replicationTaskMint);
        replicationTask
                .amazonResourceNumber(task.replicationTaskArn())
                .localId(task.replicationTaskArn())
                .title(task.replicationTaskIdentifier());

        addNullableZonedDateTimeLiteralToModel(replicationTask.getWrappedResource(),
                KosTerms.created,
                getZonedDateTime(task.replicationTaskCreationDate()));
        addNullableZonedDateTimeLiteralToModel(replicationTask.getWrappedResource(),
                AWSDmsKosTerms.taskStartDate,
                getZonedDateTime(task.replicationTaskStartDate()));
        addNullableResourceToModel(replicationTask.getWrappedResource(),
                AWSDmsKosTerms.performsMigrationType,
                MigrationType.getMigrationTypeResource(task.migrationTypeAsString()));
        addNullableResourceToModel(replicationTask.getWrappedResource(),
                AWSDmsKosTerms.hasStopReason,
                TaskStopReason.getStopReasonResource(task.stopReason()));
        addNullableResourceToModel(replicationTask.getWrappedResource(),
                AWSDmsKosTerms.hasTaskStatus,
                TaskStatus.getTaskStatusResource(task.status()));

        // The same instance resource is the isHostedBy target and, further down, the PROV agent
        // the task is associated with.
        var instance = generateReplicationInstance(config, task.replicationInstanceArn(), statefulGenerator, mintFactory);
        catalogModel.add(replicationTask.getWrappedResource(), AWSDmsKosTerms.isHostedBy, instance.getWrappedResource());

        var sourceEndpoint = generateEndpoint(config, task.sourceEndpointArn(), statefulGenerator, mintFactory);
        catalogModel.add(replicationTask.getWrappedResource(), AWSDmsKosTerms.replicatesDataFrom, sourceEndpoint.getWrappedResource());

        var targetEndpoint = generateEndpoint(config, task.targetEndpointArn(), statefulGenerator, mintFactory);
        catalogModel.add(replicationTask.getWrappedResource(), AWSDmsKosTerms.replicatesDataTo, targetEndpoint.getWrappedResource());
        // add prov activity info
        catalogModel.add(replicationTask.getWrappedResource(), PROV.wasAssociatedWith, instance.getWrappedResource());
        // A task that never ran (still being created) has no statistics.
        if (task.replicationTaskStats() != null) {
            // The statistics live on a blank node created outside the model; adding triples with it as
            // subject places it in catalogModel, and hasStatistics links it to the task.
            Resource taskStatisticsResource = ResourceFactory.createResource();
            catalogModel.add(taskStatisticsResource, RDF.type, org.garvora.AWSDmsKosTerms.TaskStatistics);
            addNullableLongLiteralToModel(taskStatisticsResource, org.garvora.AWSDmsKosTerms.elapsedTime, task.replicationTaskStats().elapsedTimeMillis());
            addNullableIntLiteralToModel(taskStatisticsResource, org.garvora.AWSDmsKosTerms.tablesLoaded, task.replicationTaskStats().tablesLoaded());
            addNullableIntLiteralToModel(taskStatisticsResource, org.garvora.AWSDmsKosTerms.tablesLoading, task.replicationTaskStats().tablesLoading());
            addNullableIntLiteralToModel(taskStatisticsResource, org.garvora.AWSDmsKosTerms.tablesQueued, task.replicationTaskStats().tablesQueued());
            addNullableIntLiteralToModel(taskStatisticsResource, org.garvora.AWSDmsKosTerms.tablesErrored, task.replicationTaskStats().tablesErrored());
            addNullableZonedDateTimeLiteralToModel(taskStatisticsResource, org.garvora.AWSDmsKosTerms.startDate, getZonedDateTime(task.replicationTaskStats().startDate()));
            addNullableZonedDateTimeLiteralToModel(taskStatisticsResource, org.garvora.AWSDmsKosTerms.stopDate, getZonedDateTime(task.replicationTaskStats().stopDate()));
            catalogModel.add(replicationTask.getWrappedResource(), org.garvora.AWSDmsKosTerms.hasStatistics, taskStatisticsResource);

            // The statistics start and stop dates are reused as PROV start and end times on the task
            // itself.
            addNullableZonedDateTimeLiteralToModel(replicationTask.getWrappedResource(), PROV.startedAtTime, getZonedDateTime(task.replicationTaskStats().startDate()));
            addNullableZonedDateTimeLiteralToModel(replicationTask.getWrappedResource(), PROV.endedAtTime, getZonedDateTime(task.replicationTaskStats().stopDate()));
        }

        // Lineage gets the described endpoint list because the task carries only endpoint ARNs,
        // while engine names and settings come from the endpoints.
        catalogLineage(config, replicationTask, task, endpoints, mintFactory);
        replicationTask.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
    }

    /**
     * Resolves the task's endpoints, then picks one resource for each side. A relational engine
     * gives a database resource; an s3 side is replaced by its bucket; a dynamodb target gets
     * per-table lineage in collectDynamodbTableInfo, since its database resource is null.
     * Database-level lineage is written only when both sides resolved. For example, mysql to s3
     * gives the bucket sourcedDataFrom the database; mysql to dynamodb writes only the per-table
     * links; s3 to s3 links bucket to bucket.
     */
    private void catalogLineage(DmsConfig config,
                                org.garvora.aws.dms.ReplicationTask replicationTask,
                                ReplicationTask task,
                                List<Endpoint> endpoints,
                                MintFactory mintFactory) {
        this.getEventReporter().reportStatusUpdateInfo("Catalog Lineage for task: " + task.replicationTaskIdentifier());
        // Either lookup gives null when the ARN is not in the list, for example after
        // describeEndpoints failed; each later branch checks for null before using the endpoint.
        Endpoint sourceEndpoint = getSourceTargetEndpoint(endpoints, task.sourceEndpointArn());
        Endpoint targetEndpoint = getSourceTargetEndpoint(endpoints, task.targetEndpointArn());
        // Both database resources are resolved before the S3 and DynamoDB checks because the
        // DynamoDB branch needs the source database resource.
        Resource sourceResource = collectSchemaTableInfoSourceDatabase(config, task, sourceEndpoint, mintFactory);
        Resource targetResource = collectSchemaTableInfoTargetDatabase(config, task, targetEndpoint, mintFactory);
        // An s3 target never enters this branch; it is handled by the S3 check below.
        if (targetEndpoint != null && targetEndpoint.engineName().equals(DYNAMODB_ENGINE_NAME)) {
            collectDynamodbTableInfo(config, task, sourceResource, replicationTask, targetEndpoint, mintFactory);
        }
        // For an s3 source, collectSchemaTableInfoSourceDatabase has already returned null with a
        // warning, so the bucket becomes the source.
        if (sourceEndpoint != null && sourceEndpoint.engineName().equals(S3_ENGINE_NAME)) {
            sourceResource = catalogS3Info(config, sourceEndpoint, mintFactory);
        }
        if (targetEndpoint != null && targetEndpoint.engineName().equals(S3_ENGINE_NAME)) {
            targetResource = catalogS3Info(config, targetEndpoint, mintFactory);
        }
        // Both sides must resolve; a dynamodb target, for example, leaves targetResource null, so
        // nothing is written here.
        if (sourceResource != null && targetResource != null) {
            catalogModel.add(targetResource, KosTerms.sourcedDataFrom, sourceResource);
            catalogModel.add(targetResource, PROV.wasGeneratedBy, replicationTask.getWrappedResource());
            writeQualifiedDerivation(targetResource, sourceResource, replicationTask.getWrappedResource());
        }
    }

    /**
     * Returns null when the endpoint has no bucket name, which leaves that side of lineage
     * unresolved. Otherwise it catalogs the bucket and links the DMS endpoint to it with
     * isConnectionFor. It uses a new DMS generator because none is passed in.
     */
    private Resource catalogS3Info(DmsConfig config,
                                   Endpoint endpoint,
                                   MintFactory mintFactory) {
        this.getEventReporter().reportInfo("Catalog aws s3 info ");
        Resource s3Resource = null;
        String bucketName = endpoint.s3Settings().bucketName();
        if (!StringUtils.isEmpty(bucketName)) {
            AWSS3KosTerms.StatefulGenerator generator = AWSS3KosTerms.statefulGenerator(catalogModel, config.getIriBase());
            // Region resolution: "DEFAULT" in any case becomes us-east-1; an empty string becomes
            // null, so no region is written; any other value, such as "eu-west-1", is kept as it
            // is.
            String region = Optional.of(config.getAwsRegion())
                    .filter(r -> !r.isEmpty())
                    .map(r -> r.equalsIgnoreCase("DEFAULT") ?
                            Region.US_EAST_1.id() :
                            r)
                    .orElse(null);
            S3Bucket s3Bucket = catalogS3Bucket(config, generator, bucketName, region, mintFactory);
            s3Resource = s3Bucket.getWrappedResource();
            var dmsEndpoint = generateEndpoint(
                    config,
                    endpoint.endpointArn(),
                    AWSDmsKosTerms.statefulGenerator(catalogModel, config.getIriBase()),
                    mintFactory);
            catalogModel.add(dmsEndpoint.getWrappedResource(), AWSDmsKosTerms.isConnectionFor, s3Resource);
        }
        return s3Resource;
    }

    private S3Bucket catalogS3Bucket(DmsConfig config,
                                     AWSS3KosTerms.StatefulGenerator generator,
                                     String bucketName,
                                     String region,
                                     MintFactory mintFactory) {
        // DMS gives only the bucket name, so the ARN is built from the S3 ARN prefix; for example,
        // bucket "logs" gives "arn:aws:s3:::logs". That ARN then serves as the IRI resource id,
        // the amazonResourceNumber and the localId.
        String bucketArn = "arn:aws:s3:::" + bucketName;
        var s3BucketIriParameters = S3BucketIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .resourceId(bucketArn)
                .build();
        var s3BucketMint = (S3BucketMint) mintFactory.getMintFor(S3BucketIriParameters.class);
        S3Bucket s3Bucket = generator.generateS3Bucket(s3BucketIriParameters, s3BucketMint);
        s3Bucket.amazonResourceNumber(bucketArn)
                .localId(bucketArn)
                .title(bucketName);
        // The region property is set only for a non-null region.
        Optional.ofNullable(region).ifPresent(s3Bucket::region);
        s3Bucket
                .addToCatalog(getCatalogResource(), getCollectorResource())
                .emit();
        return s3Bucket;
    }

    /**
     * Takes the table names from the task's selection rules and treats each one as a DynamoDB
     * table name, skipping names that contain a wildcard. Each described table is linked from the
     * target endpoint. When the source database resolved, the table also gets sourcedDataFrom,
     * wasGeneratedBy and a qualified derivation pointing at that database. A failure for one table
     * is reported as a lineage warning, and the other tables carry on.
     */
    private void collectDynamodbTableInfo(DmsConfig config,
                                          ReplicationTask task,
                                          Resource sourceDatabaseResource,
                                          org.garvora.aws.dms.ReplicationTask replicationTask,
                                          Endpoint targetEndpoint,
                                          MintFactory mintFactory) {
        List<Pair<String, String>> schemaTableInfo = getSchemaTableInfo(task);
        // Null means the table mappings could not be parsed; parseTableMappings has already
        // reported a warning.
        if (schemaTableInfo != null) {
            // Only the table name is checked for wildcards, because the schema key plays no part
            // in the DynamoDB lookup.
            schemaTableInfo.stream()
                    .filter(entry -> !containsWildcard(entry.getValue()))
                    .forEach(entry -> {
                        try {
                            DynamoDBTable dynamodbTable = catalogDynamodbTableInfo(config, entry.getValue(), mintFactory);
                            if (dynamodbTable != null) {
                                var endpoint = generateEndpoint(
                                        config,
                                        targetEndpoint.endpointArn(),
                                        AWSDmsKosTerms.statefulGenerator(catalogModel, config.getIriBase()),
                                        mintFactory);
                                // The DMS endpoint is regenerated from its ARN with a new
                                // generator so the table can be attached as something it connects
                                // to.
                                catalogModel.add(endpoint.getWrappedResource(), AWSDmsKosTerms.isConnectionFor, dynamodbTable.getWrappedResource());
                                if (sourceDatabaseResource != null) {
                                    catalogModel.add(dynamodbTable.getWrappedResource(), KosTerms.sourcedDataFrom, sourceDatabaseResource);
                                    catalogModel.add(dynamodbTable.getWrappedResource(), PROV.wasGeneratedBy, replicationTask.getWrappedResource());
                                    writeQualifiedDerivation(dynamodbTable.getWrappedResource(), sourceDatabaseResource, replicationTask.getWrappedResource());
                                }

                            }
                        } catch (Exception e) {
                            this.getEventReporter().reportWarning(
                                    CollectorExecutionMessageTypeEnum.Lineage,
                                    "Unable to collect DynamoDb Table Info for lineage",
                                    "See the log for more information.",
                                    e);
                        }
                    });
        }
    }

    /**
     * Describes one table with a new credentials provider and DynamoDB client. Both are closed
     * when this method's own AutoCloser closes, so every table name builds its own client. The
     * table ARN from the response becomes the IRI resource id and the localId, and the item count
     * is recorded. Service errors get a permissions hint and other errors a generic one; both
     * return null, so the caller skips the table.
     */
    private DynamoDBTable catalogDynamodbTableInfo(DmsConfig config, String tableName, MintFactory mintFactory) {
        try (var closer = new AutoCloser()) {
            // Uses the typed Region from config, whereas catalogS3Info reads the region string.
            Region region = config.getRegion();
            AwsCredentialsProvider credentialsProvider = this.newCredentialsProvider(config, closer);
            DynamoDbClient dynamoDbClient = newDynamodbClient(region, credentialsProvider, closer);
            DescribeTableRequest describeTableRequest = DescribeTableRequest.builder()
                    .tableName(tableName)
                    .build();
            // Service-side failures of describeTable, such as a missing table or a denied
            // permission, surface as DynamoDbException and land in the first catch.
            TableDescription tableInfo = dynamoDbClient.describeTable(describeTableRequest).table();
            AWSDynamoDbKosTerms.StatefulGenerator generator = AWSDynamoDbKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            var dynamoDBTableIriParameters = DynamoDBTableIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .resourceId(tableInfo.tableArn())
                    .build();
            var dynamoDBTableMint = (DynamoDBTableMint) mintFactory.getMintFor(DynamoDBTableIriParameters.class);
            DynamoDBTable dynamodbTable = generator.generateDynamoDBTable(dynamoDBTableIriParameters, dynamoDBTableMint);
            dynamodbTable
                    .amazonResourceNumber(tableInfo.tableArn())
                    .title(tableInfo.tableName())
                    .localId(tableInfo.tableArn());
            dynamodbTable.tableItemCount(tableInfo.itemCount());
            dynamodbTable.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
            return dynamodbTable;
        } catch (DynamoDbException ex) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Permissions,
                    "Unable to describe DynamoDB table %s. The table will not be cataloged.".formatted(tableName),
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for the dynamodb:DescribeTable action.",
                    ex);
        } catch (Exception ex) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to describe DynamoDB table %s. The table will not be cataloged.".formatted(tableName),
                    "See the log for more information.",
                    ex);
        }
        return null;
    }

    /**
     * Registered with the caller's closer, which closes it when the caller's try block ends.
     */
    private DynamoDbClient newDynamodbClient(Region region, AwsCredentialsProvider credentialsProvider, AutoCloser closer) {
        return closer.register(DynamoDbClient.builder()
                .region(region)
                .credentialsProvider(credentialsProvider)
                .httpClient(getHttpClientForContext())
                .build());
    }

    /**
     * For a relational source, returns its database resource and catalogs, under it, the schemas
     * and tables named in the task's selection rules. A null endpoint returns null without a
     * warning; a non-relational engine returns null with a warning.
     */
    private Resource collectSchemaTableInfoSourceDatabase(DmsConfig config,
                                                          ReplicationTask task,
                                                          Endpoint sourceEndpoint,
                                                          MintFactory mintFactory) {
        Resource sourceDatabaseResource = null;
        if (sourceEndpoint != null) {
            if (SUPPORTED_RELATIONAL_DATABASE_ENGINES.contains(sourceEndpoint.engineName())) {
                String sourceDatabase = sourceEndpoint.databaseName();
                sourceDatabaseResource = getDatabaseResource(config, sourceDatabase, mintFactory);
                harvestSchemaTableInfo(config, task, sourceDatabase, sourceDatabaseResource, mintFactory);
            } else {
                this.getEventReporter().reportWarning(
                        CollectorExecutionMessageTypeEnum.Other,
                        "The database engine %s is not supported. The schema table info is not collected.".formatted(sourceEndpoint.engineName()));
            }
        }
        return sourceDatabaseResource;
    }

    /**
     * Works like the source side, but tables are harvested under the target only when the mapping
     * has no transformation rule, since a DMS transformation rule can rename what the selection
     * rules name. The database resource is returned even when tables are skipped or the mappings
     * fail to parse, so database-level lineage is still written.
     */
    private Resource collectSchemaTableInfoTargetDatabase(DmsConfig config,
                                                          ReplicationTask task,
                                                          Endpoint target,
                                                          MintFactory mintFactory) {
        Resource targetDatabaseResource = null;
        if (target != null) {
            if (SUPPORTED_RELATIONAL_DATABASE_ENGINES.contains(target.engineName())) {
                String targetDatabase = target.databaseName();
                targetDatabaseResource = getDatabaseResource(config, targetDatabase, mintFactory);
                // Parsed here only to inspect rule types; harvestSchemaTableInfo parses the same
                // mappings again.
                TableMappings mappings = parseTableMappings(task);
                if (mappings != null) {
                    boolean hasTransformationRule = mappings.getRules().stream()
                            .anyMatch(rule -> "transformation".equals(rule.getRuleType()));
                    if (!hasTransformationRule) {
                        harvestSchemaTableInfo(config, task, targetDatabase, targetDatabaseResource, mintFactory);
                    }
                }
            } else {
                this.getEventReporter().reportWarning(
                        CollectorExecutionMessageTypeEnum.Other,
                        "The database engine %s is not supported. The schema table info is not collected.".formatted(target.engineName()));
            }
        }
        return targetDatabaseResource;
    }

    /**
     * Catalogs one schema and table pair for each selection entry under the given database. An
     * entry is skipped if either its schema or its table contains a wildcard; for example,
     * ("sales", "orders") is kept and ("sales", "%") is dropped.
     */
    private void harvestSchemaTableInfo(DmsConfig config,
                                        ReplicationTask task,
                                        String databaseName,
                                        Resource databaseResource,
                                        MintFactory mintFactory) {
        List<Pair<String, String>> schemaTableInfo = getSchemaTableInfo(task);
        DatabaseAsset databaseAsset = this.getDatabaseAsset(config, databaseName);
        if (schemaTableInfo != null) {
            schemaTableInfo.stream()
                    .filter(entry -> !containsWildcard(entry.getKey()) && !containsWildcard(entry.getValue()))
                    .forEach(entry -> catalogSchemaTable(config, databaseAsset, entry.getKey(), entry.getValue(), databaseResource, mintFactory));
        }
    }

    /**
     * Parses the mappings and keeps selection rules whose action is not "exclude", as pairs of
     * schema name (key) and table name (value) in rule order, so rules (sales, orders) then
     * (sales, customers) give both tables. Returns null when the mappings cannot be parsed.
     */
    private List<Pair<String, String>> getSchemaTableInfo(ReplicationTask task) {
        TableMappings mappings = parseTableMappings(task);
        if (mappings != null) {
            return mappings.getRules().stream()
                    .filter(rule -> "selection".equals(rule.getRuleType()) && !"exclude".equals(rule.getRuleAction()))
                    .map(rule -> Pair.of(rule.getObjectLocator().getSchemaName(), rule.getObjectLocator().getTableName()))
                    .collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Deserializes the task's table-mappings JSON into TableMappings with a new ObjectMapper on
     * each call, and on an IOException reports a warning and returns null. One task's mappings are
     * parsed several times during lineage, so unparseable mappings can produce more than one
     * warning.
     */
    private TableMappings parseTableMappings(ReplicationTask task) {
        String tableMappings = task.tableMappings();
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            return objectMapper.readValue(tableMappings, TableMappings.class);
        } catch (IOException e) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to parse table mappings",
                    "See the log for more information.",
                    e);
            return null;
        }
    }

    /**
     * Mints the table and its schema from the same DatabaseAsset location and id plus the schema
     * and table names, so tables in one schema pass identical schema parameters. Both are added to
     * the catalog, emitted, typed and given localIds. They are then linked as database hasSchema
     * schema and schema hasTable table.
     */
    private void catalogSchemaTable(DmsConfig config,
                                    DatabaseAsset databaseAsset,
                                    String schemaName,
                                    String tableName,
                                    Resource databaseResource,
                                    MintFactory mintFactory) {
        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
        var databaseTableIriParameters = DatabaseTableIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(schemaName)
                .table(tableName)
                .build();
        var databaseTableMint = (DatabaseTableMint) mintFactory.getMintFor(DatabaseTableIriParameters.class);
        DatabaseTable databaseTable = generator.generateDatabaseTable(databaseTableIriParameters, databaseTableMint);
        databaseTable
                .addToCatalog(getCatalogResource(), getCollectorResource())
                .emit();

        Resource tableResource = databaseTable.getWrappedResource();
        catalogModel.add(tableResource, RDF.type, KosTerms.DatabaseTable);
        catalogModel.add(tableResource, KosTerms.localId, ResourceFactory.createStringLiteral(tableName));
        var databaseSchemaIriParameters = DatabaseSchemaIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
                .schema(schemaName)
                .build();
        var databaseSchemaMint = (DatabaseSchemaMint) mintFactory.getMintFor(DatabaseSchemaIriParameters.class);
        DatabaseSchema schema = generator.generateDatabaseSchema(databaseSchemaIriParameters, databaseSchemaMint);
        schema.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
        Resource schemaResource = schema.getWrappedResource();
        catalogModel.add(schemaResource, RDF.type, KosTerms.DatabaseSchema);
        catalogModel.add(schemaResource, KosTerms.localId, schemaName);
        catalogModel.add(databaseResource, KosTerms.hasSchema, schemaResource);
        catalogModel.add(schemaResource, KosTerms.hasTable, tableResource);
    }

    /**
     * True when the name contains %, [ or ] anywhere; null counts as no wildcard. For example,
     * "orders" is false, while "ord%" and "t[12]" are true.
     */
    private boolean containsWildcard(String schemaTableName) {
        return schemaTableName != null && Pattern.compile(".*[%\\[\\]].*").matcher(schemaTableName).matches();
    }

    /**
     * Linear search for the first endpoint whose ARN equals the given one; returns null when there
     * is none.
     */
    private Endpoint getSourceTargetEndpoint(List<Endpoint> endpoints, String endpointArn) {
        return endpoints.stream()
                .filter(endpoint -> endpoint.endpointArn().equals(endpointArn))
                .findFirst()
                .orElse(null);
    }

    /**
     * Pages through the links between instances and endpoints and records each as instance
     * managesEndpoint endpoint. Both resources are built from ARNs alone, so the link is written
     * even if that instance or endpoint was not cataloged in an earlier pass. Nothing is emitted
     * in this pass.
     */
    private void collectConnections(
            DmsConfig config,
            DatabaseMigrationClient databaseMigrationClient,
            AWSDmsKosTerms.StatefulGenerator statefulGenerator,
            MintFactory mintFactory
    ) {
        getEventReporter().reportStatusUpdateInfo("Collecting Connections");
        try {
            DescribeConnectionsRequest connectionsRequest = DescribeConnectionsRequest.builder().build();
            DescribeConnectionsResponse connectionsResponse;
            do {
                connectionsResponse = databaseMigrationClient.describeConnections(connectionsRequest);
                if (connectionsResponse != null) {
                    connectionsResponse.connections().forEach(connection -> {
                        // Only the two ARNs are read from each connection; no other connection
                        // field is recorded.
                        var endpoint = generateEndpoint(config, connection.endpointArn(), statefulGenerator, mintFactory);
                        var instance = generateReplicationInstance(config, connection.replicationInstanceArn(), statefulGenerator, mintFactory);
                        catalogModel.add(instance.getWrappedResource(), AWSDmsKosTerms.managesEndpoint, endpoint.getWrappedResource());
                    });
                    if (connectionsResponse.marker() != null) {
                        connectionsRequest = DescribeConnectionsRequest.builder().marker(connectionsResponse.marker()).build();
                    }
                }
            } while (connectionsResponse != null && connectionsResponse.marker() != null);
        } catch (SdkClientException | DatabaseMigrationException e) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to describe Replication Connections",
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for the DescribeReplicationConnections action.",
                    e);

        } catch (Exception e) {
            this.getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Other,
                    "Unable to describe Replication Connections",
                    "See the log for more information.",
                    e);
        }
    }

    /**
     * Builds IRI parameters from the config's context and subcontext and the ARN, then asks the
     * stateful generator for the instance. The same ARN and config always produce the same
     * parameters, whether the caller is the instance, task or connection pass.
     */
    private org.garvora.aws.dms.ReplicationInstance generateReplicationInstance(
            DmsConfig config,
            String resourceArn,
            AWSDmsKosTerms.StatefulGenerator statefulGenerator,
            MintFactory mintFactory) {
        var replicationInstanceIriParameters = ReplicationInstanceIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .resourceId(resourceArn)
                .build();
        var replicationInstanceMint = (ReplicationInstanceMint) mintFactory.getMintFor(ReplicationInstanceIriParameters.class);
        return statefulGenerator.generateReplicationInstance(replicationInstanceIriParameters, replicationInstanceMint);
    }

    /**
     * Same parameter scheme as generateReplicationInstance, used by the endpoint, task,
     * connection, S3 and DynamoDB paths to reach an endpoint by its ARN.
     */
    private org.garvora.aws.dms.Endpoint generateEndpoint(
            DmsConfig config,
            String resourceArn,
            AWSDmsKosTerms.StatefulGenerator statefulGenerator,
            MintFactory mintFactory) {
        var endpointIriParameters = EndpointIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .resourceId(resourceArn)
                .build();
        var endpointMint = (EndpointMint) mintFactory.getMintFor(EndpointIriParameters.class);
        return statefulGenerator.generateEndpoint(endpointIriParameters, endpointMint);
    }

    /**
     * Null in gives null out; otherwise returns the same instant at the UTC zone, since the id of
     * ZoneOffset.UTC resolves back to that offset.
     */
    private static ZonedDateTime getZonedDateTime(Instant time) {
        return time == null ? null : time.atZone(ZoneId.of(ZoneOffset.UTC.getId()));
    }

    /**
     * Create a new {@link DatabaseMigrationClient}.
     *
     * @param region              AWS region.
     * @param credentialsProvider Credentials provider.
     * @param closer              Stack of closable objects
     * @return {@code DatabaseMigrationClient} instance.
     */
    @VisibleForTesting
    static DatabaseMigrationClient newDatabaseMigrationClient(
            Region region,
            AwsCredentialsProvider credentialsProvider,
            AutoCloser closer
    ) {
        // Registered with the closer so it is closed with the credentials provider when the
        // caller's try-with-resources ends; it uses the HTTP client from getHttpClientForContext.
        return closer.register(DatabaseMigrationClient.builder()
                .region(region)
                .credentialsProvider(credentialsProvider)
                .httpClient(getHttpClientForContext())
                .build());
    }
}
