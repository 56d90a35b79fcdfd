/*
 * Harvests AWS DynamoDB metadata into the inherited catalogModel as RDF resources covering tables,
 * their global and local secondary indexes, key schemas, attribute definitions, provisioned
 * throughput and streams. collectDetail opens a DynamoDB client and a matching Streams client on
 * one AutoCloser, then walks every page of tables and then every page of streams, and each
 * resource is emitted to the catalog after its links are built. Errors from listing and describing
 * are turned into reported errors or warnings instead of being thrown, so the rest of the run
 * continues. Streams describe their source table again in order to link to it, and dryRun only
 * checks table visibility against the configured patterns.
 */
package org.garvora.collectors.aws.dynamodb;

import com.google.common.annotations.VisibleForTesting;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.function.TriFunction;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.AWSDynamoDbKosTerms.StatefulGenerator;
import org.garvora.CollectorException;
import org.garvora.aws_dynamodb.DynamoDBStream;
import org.garvora.aws_dynamodb.DynamoDBStreamIriParameters;
import org.garvora.aws_dynamodb.DynamoDBStreamMint;
import org.garvora.aws_dynamodb.DynamoDBTable;
import org.garvora.aws_dynamodb.DynamoDBTableIriParameters;
import org.garvora.aws_dynamodb.DynamoDBTableMint;
import org.garvora.aws_dynamodb.GlobalSecondaryIndex;
import org.garvora.aws_dynamodb.GlobalSecondaryIndexIriParameters;
import org.garvora.aws_dynamodb.GlobalSecondaryIndexMint;
import org.garvora.aws_dynamodb.LocalSecondaryIndex;
import org.garvora.aws_dynamodb.LocalSecondaryIndexIriParameters;
import org.garvora.aws_dynamodb.LocalSecondaryIndexMint;
import org.garvora.aws_dynamodb.Partitionable;
import org.garvora.aws_dynamodb.SecondaryIndex;
import org.garvora.aws_dynamodb.Sortable;
import org.garvora.collectors.aws.AbstractAwsCollector;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.LogbackEventReporter;
import org.garvora.mint.MintFactory;
import org.garvora.util.AutoCloser;

import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbServiceClientConfiguration;
import software.amazon.awssdk.services.dynamodb.model.AttributeDefinition;
import software.amazon.awssdk.services.dynamodb.model.DescribeStreamRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeStreamResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeTableRequest;
import software.amazon.awssdk.services.dynamodb.model.DynamoDbException;
import software.amazon.awssdk.services.dynamodb.model.KeySchemaElement;
import software.amazon.awssdk.services.dynamodb.model.ListStreamsRequest;
import software.amazon.awssdk.services.dynamodb.model.ListStreamsResponse;
import software.amazon.awssdk.services.dynamodb.model.ListTablesRequest;
import software.amazon.awssdk.services.dynamodb.model.ListTablesResponse;
import software.amazon.awssdk.services.dynamodb.model.ProvisionedThroughputDescription;
import software.amazon.awssdk.services.dynamodb.model.StreamDescription;
import software.amazon.awssdk.services.dynamodb.model.TableDescription;
import software.amazon.awssdk.services.dynamodb.streams.DynamoDbStreamsClient;
import software.amazon.awssdk.services.dynamodb.streams.DynamoDbStreamsClientBuilder;

import static org.garvora.AWSDynamoDbKosTerms.AttributeDefinition;
import static org.garvora.AWSDynamoDbKosTerms.PartitionKey;
import static org.garvora.AWSDynamoDbKosTerms.ProvisionedThroughput;
import static org.garvora.AWSDynamoDbKosTerms.SortKey;
import static org.garvora.AWSDynamoDbKosTerms.hasDataType;
import static org.garvora.AWSDynamoDbKosTerms.lastDecreaseDateTime;
import static org.garvora.AWSDynamoDbKosTerms.lastIncreaseDateTime;
import static org.garvora.AWSDynamoDbKosTerms.numberOfDecreasesToday;
import static org.garvora.AWSDynamoDbKosTerms.readCapacityUnits;
import static org.garvora.AWSDynamoDbKosTerms.writeCapacityUnits;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other;
import static org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions;
import static org.garvora.KosTerms.created;
import static org.garvora.KosTerms.localId;
import static org.garvora.KosTerms.title;

/**
 * Collector for AWS DynamoDB
 */
@Slf4j
public class DynamoDBCollector extends AbstractAwsCollector<DynamoDBCollectorConfig> {

    /**
     * Name returned by getCollectorName; it is package-private so code in the same package can
     * refer to it.
     */
    static final String COLLECTOR_NAME = "DynamoDB";

    /**
     * Key schema entries are matched against these two strings through keyTypeAsString; an element
     * whose key type equals neither is ignored by every key schema method below.
     */
    private static final String KEY_TYPE_HASH = "HASH";
    private static final String KEY_TYPE_RANGE = "RANGE";

    /**
     * Builds the DynamoDB client from region, credentials and the run's AutoCloser, so the
     * supplier can register the client to be closed when the run ends; the test constructor lets a
     * different client be injected.
     */
    private final TriFunction<Region, AwsCredentialsProvider, AutoCloser, DynamoDbClient> ddbClientSupplier;

    /**
     * Production path: clients come from newDdbClient, which builds a real SDK client and
     * registers it for closing.
     */
    public DynamoDBCollector(@NonNull Model model) {
        this(DynamoDBCollector::newDdbClient, model);
    }

    /**
     * Test seam that replaces only how the DynamoDB client is built; the Streams client is still
     * derived from whatever client this supplier returns.
     */
    @VisibleForTesting
    DynamoDBCollector(@NonNull TriFunction<Region, AwsCredentialsProvider, AutoCloser, DynamoDbClient> ddbClientSupplier,
                      @NonNull Model model) {
        super(model);
        this.ddbClientSupplier = ddbClientSupplier;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        // Collector-specific ontology individuals are loaded from this Turtle file name through
        // the inherited helper.
        return getCollectorOntologyIndividualsInFile("aws-dynamodb-collector-ontology-individuals.ttl");
    }

    @Override
    protected void collectDetail(DynamoDBCollectorConfig config, MintFactory mintFactory) throws Exception {

        // One generator, bound to catalogModel and the configured IRI base, is shared by every
        // table, index and stream produced in this run.
        AWSDynamoDbKosTerms.StatefulGenerator generator = AWSDynamoDbKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        // Everything registered on the closer, including credentials and both clients, is closed
        // when this block exits, whether the harvest finishes or throws.
        try (AutoCloser closer = new AutoCloser()) {

            Region region = config.getRegion();
            AwsCredentialsProvider credentialsProvider = newCredentialsProvider(config, closer);
            DynamoDbClient dynamoDbClient = ddbClientSupplier.apply(region, credentialsProvider, closer);
            // The Streams client is derived from the DynamoDB client so both use the same region,
            // credentials and endpoint.
            DynamoDbStreamsClient dynamoDbStreamsClient = newDdbStreamsClient(closer, dynamoDbClient);

            // Tables are collected before streams; because both steps catch their own failures, a
            // failed table listing still lets stream collection run.
            collectTables(config, dynamoDbClient, generator, mintFactory);
            collectStreams(config, dynamoDbClient, dynamoDbStreamsClient, generator, mintFactory);
        }
    }

    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(AWSDynamoDbKosTerms.CANONICAL_NS_MAP);
    }

    /**
     * Returns the client that closer.register hands back, so the client is tied to the run's
     * lifetime and closed with it.
     */
    private static DynamoDbClient newDdbClient(Region region, AwsCredentialsProvider credentialsProvider, AutoCloser closer) {
        return closer.register(
                DynamoDbClient
                        .builder()
                        .region(region)
                        .credentialsProvider(credentialsProvider)
                        .build());
    }

    @VisibleForTesting
    // package-private
    DynamoDbStreamsClient newDdbStreamsClient(AutoCloser closer, DynamoDbClient dynamoDbClient) {
        // Region, credentials and endpoint override are read back from the built DynamoDB client
        // rather than from config, so an injected test client decides them too.
        DynamoDbServiceClientConfiguration serviceConfig = dynamoDbClient.serviceClientConfiguration();

        DynamoDbStreamsClientBuilder builder = DynamoDbStreamsClient
                .builder()
                .region(serviceConfig.region())
                .credentialsProvider(serviceConfig.credentialsProvider());
        // The override is copied only when present; without it a client built for a non-default
        // endpoint would send stream calls to the default regional endpoint.
        serviceConfig.endpointOverride().ifPresent(builder::endpointOverride);

        return closer.register(builder.build());
    }

    @Override
    public KosDryRunResult dryRun(DynamoDBCollectorConfig config, MintFactory mintFactory) {
        // Dry-run messages go to a Logback reporter for this class rather than to the run's event
        // reporter used by the collection methods.
        EventReporter dryRunEventReporter = LogbackEventReporter.forSource(getClass());

        dryRunEventReporter.reportStatusUpdateInfo("Running in dry run mode.");

        try (AutoCloser closer = new AutoCloser()) {
            AwsCredentialsProvider credentialsProvider = newCredentialsProvider(config, closer);
            DynamoDbClient dynamoDbClient = ddbClientSupplier.apply(config.getRegion(), credentialsProvider, closer);

            // The paginator follows lastEvaluatedTableName like collectTables, so the names from
            // every page are checked.
            List<String> tableNames = dynamoDbClient.listTablesPaginator().tableNames().stream().toList();

            if (tableNames.isEmpty()) {
                dryRunEventReporter.reportInfo("No tables found. Make sure the user has \"ListTables\" permission");
            } else {
                // An empty included-tables list produces no per-pattern messages at all, only the
                // empty-result notice when no names come back.
                if (!config.getIncludedTables().isEmpty()) {
                    // Each entry is used as a Java regular expression with String.matches, which
                    // must match the whole name; for example "orders.*" matches "orders-eu" but
                    // "orders" alone does not.
                    config.getIncludedTables().forEach(includedTableName -> {
                        int matchingTables = tableNames.stream().filter(tableName -> tableName.matches(includedTableName)).toList().size();
                        if (matchingTables == 0) {
                            dryRunEventReporter.reportInfo("Table(s) \"" + includedTableName + "\" not found.");
                        } else {
                            // The message repeats the configured pattern, not the matching table
                            // names.
                            dryRunEventReporter.reportInfo("Table(s) available for harvesting: " + includedTableName);
                        }
                    });
                }
            }

        } catch (Exception ex) {
            // Any failure, including client construction, is reported and then rethrown as a
            // CollectorException that keeps only the original message text.
            dryRunEventReporter.reportError(Other, "Dry run failed. ",
                    "See the log for more information.", ex);
            throw new CollectorException("Dry run failed. " + ex.getMessage());
        }

        // A successful dry run returns null; its findings exist only as the reported info
        // messages.
        return null;
    }

    private void collectTables(DynamoDBCollectorConfig config, DynamoDbClient dynamoDbClient,
                               StatefulGenerator generator, MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Collecting DynamoDB tables");

        // An empty request starts listing from the first page.
        ListTablesRequest listTablesRequest = ListTablesRequest.builder().build();

        try {
            ListTablesResponse listTablesResponse;
            do {
                // Pagination: when a page has lastEvaluatedTableName, the next request starts just
                // after that name; for example pages [a, b] with last b, then [c] with no last,
                // take two calls and end the loop.
                listTablesResponse = dynamoDbClient.listTables(listTablesRequest);
                listTablesResponse
                        .tableNames()
                        .stream()
                        .filter(config::shouldHarvestTable)
                        .forEach(
                        tableName -> {
                            // getTableInfo returns null when describing fails, and modelTable then
                            // skips that table, so one bad table does not stop the page.
                            TableDescription tableInfo = getTableInfo(dynamoDbClient, tableName);
                            modelTable(config, tableInfo, generator, mintFactory);
                        });
                if (listTablesResponse.lastEvaluatedTableName() != null) {
                    listTablesRequest = listTablesRequest.toBuilder()
                            .exclusiveStartTableName(listTablesResponse.lastEvaluatedTableName())
                            .build();
                }
            } while (listTablesResponse.lastEvaluatedTableName() != null);
        } catch (SdkClientException | DynamoDbException ex) {
            // Reported as an error but not rethrown; tables already emitted stay in the catalog
            // and collectDetail goes on to streams.
            getEventReporter().reportError(Other, "Unable to list DynamoDB tables",
                    "Ensure that valid AWS client credentials are set " +
                            " and the credentials include permissions for the ListTables action.", ex);
        } catch (Exception ex) {
            // Any other failure, including one escaping modelTable, ends the table listing at that
            // point with a generic error.
            getEventReporter().reportError(Other, "Unable to list DynamoDB tables ",
                    "See the log for more information.", ex);
        }
    }


    private void collectStreams(DynamoDBCollectorConfig config, DynamoDbClient dynamoDbClient,
                                DynamoDbStreamsClient dynamoDbStreamsClient, StatefulGenerator generator,
                                MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Collecting DynamoDB streams");

        // An empty request starts stream listing from the first page.
        ListStreamsRequest listStreamsRequest = ListStreamsRequest.builder().build();

        try {
            ListStreamsResponse listStreamsResponse;
            do {
                // Paginated like tables, using lastEvaluatedStreamArn as the start of the next
                // request until a page comes back without one.
                listStreamsResponse = dynamoDbStreamsClient.listStreams(listStreamsRequest);
                listStreamsResponse
                        .streams()
                        .forEach(
                        stream -> catalogStream(config, dynamoDbClient, dynamoDbStreamsClient, stream.streamArn(), generator, mintFactory));
                if (listStreamsResponse.lastEvaluatedStreamArn() != null) {
                    listStreamsRequest = listStreamsRequest.toBuilder()
                            .exclusiveStartStreamArn(listStreamsResponse.lastEvaluatedStreamArn())
                            .build();
                }
            } while (listStreamsResponse.lastEvaluatedStreamArn() != null);
        } catch (SdkClientException | DynamoDbException ex) {
            // Stream listing failures are only warnings, since table metadata may already be
            // cataloged.
            getEventReporter().reportWarning(Permissions, "Unable to list DynamoDB streams. Streams that were not yet cataloged will be skipped.",
                    "Ensure that valid AWS client credentials are set" +
                            " and the credentials include permissions for the dynamodb:ListStreams action.", ex);
        } catch (Exception ex) {
            getEventReporter().reportWarning(Other, "Unable to list DynamoDB streams. Streams that were not yet cataloged will be skipped.",
                    "See the log for more information.", ex);
        }
    }

    private TableDescription getTableInfo(DynamoDbClient dynamoDbClient, String tableName) {
        // Describes one table by name; the result is null whenever describing fails.
        DescribeTableRequest describeTableRequest = DescribeTableRequest.builder()
                .tableName(tableName)
                .build();

        TableDescription tableInfo = null;
        try {
            tableInfo = dynamoDbClient.describeTable(describeTableRequest).table();
        } catch (DynamoDbException ex) {
            // DynamoDbException is treated as a permissions problem; an SdkClientException is not
            // a DynamoDbException and falls through to the generic branch below.
            getEventReporter().reportWarning(Permissions, "Unable to describe DynamoDB table %s. The table will not be cataloged.".formatted(tableName),
                    "Ensure that valid AWS client credentials are set" +
                            " and the credentials include permissions for the dynamodb:DescribeTable action.", ex);
        } catch (Exception ex) {
            getEventReporter().reportWarning(Other, "Unable to describe DynamoDB table %s. The table will not be cataloged.".formatted(tableName),
                    "See the log for more information.", ex);
        }
        return tableInfo;
    }

    private void modelTable(DynamoDBCollectorConfig config, TableDescription tableInfo,
                            StatefulGenerator generator, MintFactory mintFactory) {
        // A null description comes from a failed describe call, and no resource is created for it.
        if (tableInfo != null) {

            getEventReporter().reportStatusUpdateInfo("Cataloging DynamoDB table: " + tableInfo.tableName());

            // The table IRI is minted from the table ARN, the same way addTableToStream mints it
            // for stream links.
            DynamoDBTable dynamodbTable = generateDynamoDBTable(
                    config, tableInfo.tableArn(), generator, mintFactory);
            // The ARN serves as both amazonResourceNumber and localId, while the table name
            // becomes the title.
            dynamodbTable
                    .amazonResourceNumber(tableInfo.tableArn())
                    .title(tableInfo.tableName())
                    .localId(tableInfo.tableArn());
            dynamodbTable.tableItemCount(tableInfo.itemCount())
                    .deletionProtectionEnabled(tableInfo.deletionProtectionEnabled())
                    .tableSize(ResourceFactory.createTypedLiteral(tableInfo.tableSizeBytes()));
            // The status string is mapped to a vocabulary resource through DynamoDBTableStatus.
            dynamodbTable.currentStateOfTable(DynamoDBTableStatus.getTableStatusResource(tableInfo.tableStatusAsString()));
            // The table class summary can be absent from a description, so the class link is added
            // only when it is present.
            if (tableInfo.tableClassSummary() != null) {
                dynamodbTable.associatedWithTableClass(DynamoDBTableClass.getTableClassResource(tableInfo.tableClassSummary().tableClassAsString()));
            }

            // The creation Instant is placed in the UTC zone before being stored as a zoned
            // date-time literal.
            if (tableInfo.creationDateTime() != null)
                addNullableZonedDateTimeLiteralToModel(dynamodbTable.getWrappedResource(), created,
                        tableInfo.creationDateTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));

            // Throughput, indexes, key schema and attribute definitions are all attached first so
            // that the table emitted last carries every link; each index is emitted on its own
            // inside its helper.
            addProvisionedThroughputToTable(tableInfo, dynamodbTable);
            addGlobalSecondaryIndexToTable(tableInfo, dynamodbTable, generator, config, mintFactory);
            addLocalSecondaryIndexToTable(tableInfo, dynamodbTable, generator, config, mintFactory);
            addKeySchemaToTable(tableInfo.keySchema(), dynamodbTable);
            addAttributeDefinitionsToTable(tableInfo.attributeDefinitions(), dynamodbTable);

            // Adds the table to the catalog under this collector's resources, then emits it.
            dynamodbTable.addToCatalog(getCatalogResource(), getCollectorResource()).emit();

        }
    }

    private void addProvisionedThroughputToTable(TableDescription tableInfo, DynamoDBTable dynamodbTable) {
        ProvisionedThroughputDescription throughputInfo = tableInfo.provisionedThroughput();
        // A fresh blank node is created and linked to the table even when the description has no
        // throughput, in which case it stays untyped and empty.
        Resource provisionedThroughputResource = catalogModel.createResource();
        if (throughputInfo != null) {
            catalogModel.add(provisionedThroughputResource, RDF.type, ProvisionedThroughput);

            // Each capacity count goes through the nullable-literal helper, which receives the
            // SDK's boxed Long values directly.
            addNullableLongTypedLiteralToModel(provisionedThroughputResource, readCapacityUnits, throughputInfo.readCapacityUnits());
            addNullableLongTypedLiteralToModel(provisionedThroughputResource, writeCapacityUnits, throughputInfo.writeCapacityUnits());
            addNullableLongTypedLiteralToModel(provisionedThroughputResource, numberOfDecreasesToday, throughputInfo.numberOfDecreasesToday());

            // Increase and decrease times are converted to UTC zoned date-times only when present.
            if (throughputInfo.lastIncreaseDateTime() != null)
                addNullableZonedDateTimeLiteralToModel(provisionedThroughputResource, lastIncreaseDateTime,
                        throughputInfo.lastIncreaseDateTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            if (throughputInfo.lastDecreaseDateTime() != null)
                addNullableZonedDateTimeLiteralToModel(provisionedThroughputResource, lastDecreaseDateTime,
                        throughputInfo.lastDecreaseDateTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));

        }
        dynamodbTable.hasProvisionedThroughput(provisionedThroughputResource);
    }

    private void addGlobalSecondaryIndexToTable(TableDescription tableInfo, DynamoDBTable dynamodbTable, StatefulGenerator generator,
                                                DynamoDBCollectorConfig config, MintFactory mintFactory) {
        // Each global secondary index gets its own IRI from context, subcontext and index ARN, is
        // linked from the table, and is emitted as a separate catalog entry.
        tableInfo.globalSecondaryIndexes().forEach(gsi -> {
            GlobalSecondaryIndexIriParameters gsiIriParameters =
                    GlobalSecondaryIndexIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext()).resourceId(gsi.indexArn()).build();
            GlobalSecondaryIndexMint globalSecondaryIndexMint = mintFactory.getMintFor(GlobalSecondaryIndexIriParameters.class);
            GlobalSecondaryIndex globalSecondaryIndex = generator.generateGlobalSecondaryIndex(gsiIriParameters, globalSecondaryIndexMint);
            globalSecondaryIndex.amazonResourceNumber(gsi.indexArn());
            globalSecondaryIndex.title(gsi.indexName());
            globalSecondaryIndex.localId(gsi.indexArn());
            globalSecondaryIndex.indexSize(gsi.indexSizeBytes());
            // The index status string is mapped to a resource through
            // DynamoDBGlobalSecondaryIndexStatus.
            globalSecondaryIndex.currentStateOfGlobalSecondaryIndex(DynamoDBGlobalSecondaryIndexStatus.getGlobalSecondaryIndexStatusResource(gsi.indexStatusAsString()));
            globalSecondaryIndex.indexItemCount(gsi.itemCount());
            // The key schema is attached to the index before emit so the emitted index already has
            // its partition and sort keys.
            addKeySchemaToSecondaryIndex(gsi.keySchema(), globalSecondaryIndex);
            dynamodbTable.hasGlobalSecondaryIndex(globalSecondaryIndex);
            globalSecondaryIndex.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
        });
    }


    private void addLocalSecondaryIndexToTable(TableDescription tableInfo, DynamoDBTable dynamodbTable, StatefulGenerator generator,
                                               DynamoDBCollectorConfig config, MintFactory mintFactory) {
        // Local secondary indexes follow the same steps as global ones, minted with their own
        // parameter class and mint, but no status is set here.
        tableInfo.localSecondaryIndexes().forEach(lsi -> {
            LocalSecondaryIndexIriParameters lsiIriParameters =
                    LocalSecondaryIndexIriParameters.builder().context(config.getContext()).subcontext(config.getSubContext()).resourceId(lsi.indexArn()).build();
            LocalSecondaryIndexMint localSecondaryIndexMint = mintFactory.getMintFor(LocalSecondaryIndexIriParameters.class);
            LocalSecondaryIndex localSecondaryIndex = generator.generateLocalSecondaryIndex(lsiIriParameters, localSecondaryIndexMint);
            localSecondaryIndex.amazonResourceNumber(lsi.indexArn());
            localSecondaryIndex.title(lsi.indexName());
            localSecondaryIndex.localId(lsi.indexArn());
            localSecondaryIndex.indexSize(lsi.indexSizeBytes());
            localSecondaryIndex.indexItemCount(lsi.itemCount());
            addKeySchemaToSecondaryIndex(lsi.keySchema(), localSecondaryIndex);
            dynamodbTable.hasLocalSecondaryIndex(localSecondaryIndex);
            localSecondaryIndex.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
        });
    }

    /**
     * HASH entries become partition keys and RANGE entries sort keys; for example [id HASH, ts
     * RANGE] yields one partitionedBy and one sortsBy link.
     */
    private void addKeySchemaToTable(List<KeySchemaElement> keySchemaElementList, DynamoDBTable dynamodbTable) {
        keySchemaElementList.forEach(
                keySchemaElement -> {
                    if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_HASH)) {
                        modelPartitionKey(dynamodbTable, keySchemaElement);
                    } else if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_RANGE)) {
                        modelSortKey(dynamodbTable, keySchemaElement);
                    }
                });
    }

    /**
     * Same mapping for indexes; a SecondaryIndex is passed to both modelPartitionKey and
     * modelSortKey, so it is both Partitionable and Sortable.
     */
    private void addKeySchemaToSecondaryIndex(List<KeySchemaElement> keySchemaElementList, SecondaryIndex secondaryIndex) {
        keySchemaElementList.forEach(
                keySchemaElement -> {
                    if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_HASH)) {
                        modelPartitionKey(secondaryIndex, keySchemaElement);
                    } else if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_RANGE)) {
                        modelSortKey(secondaryIndex, keySchemaElement);
                    }
                });
    }

    /**
     * Each call creates a new blank node, so the same attribute name used by a table and by its
     * index ends up as two separate key nodes.
     */
    private void modelPartitionKey(Partitionable partitionableResource, KeySchemaElement keySchemaElement) {
        Resource partitionKeyResource = catalogModel.createResource();
        catalogModel.add(partitionKeyResource, RDF.type, PartitionKey);
        // The attribute name is stored as both title and localId.
        catalogModel.add(partitionKeyResource, title, keySchemaElement.attributeName());
        catalogModel.add(partitionKeyResource, localId, keySchemaElement.attributeName());
        partitionableResource.partitionedBy(partitionKeyResource);
    }

    private void modelSortKey(Sortable sortableResource, KeySchemaElement keySchemaElement) {
        // Built like a partition key node but typed SortKey and linked with sortsBy.
        Resource sortKeyResource = catalogModel.createResource();
        catalogModel.add(sortKeyResource, RDF.type, SortKey);
        catalogModel.add(sortKeyResource, title, keySchemaElement.attributeName());
        catalogModel.add(sortKeyResource, localId, keySchemaElement.attributeName());
        sortableResource.sortsBy(sortKeyResource);
    }

    private void addAttributeDefinitionsToTable(List<AttributeDefinition> attributeDefinitions, DynamoDBTable dynamodbTable) {
        // Every attribute definition becomes its own blank node with the attribute name as title
        // and localId, linked from the table through hasKeySchemaAttribute.
        attributeDefinitions.forEach(
                attributeDefinition -> {
                    Resource attributeDefinitionResource = catalogModel.createResource();
                    catalogModel.add(attributeDefinitionResource, RDF.type, AttributeDefinition);
                    catalogModel.add(attributeDefinitionResource, title, attributeDefinition.attributeName());
                    catalogModel.add(attributeDefinitionResource, localId, attributeDefinition.attributeName());
                    // The type string is mapped through DynamoDBAttributeType; the
                    // nullable-resource helper receives that mapped value directly.
                    addNullableResourceToModel(attributeDefinitionResource, hasDataType,
                            DynamoDBAttributeType.getAttributeTypeResource(attributeDefinition.attributeTypeAsString()));
                    dynamodbTable.hasKeySchemaAttribute(attributeDefinitionResource);
                });
    }

    private void catalogStream(DynamoDBCollectorConfig config,
                               DynamoDbClient dynamoDbClient, DynamoDbStreamsClient dynamoDbStreamsClient,
                               String streamArn, StatefulGenerator generator, MintFactory mintFactory) {
        DescribeStreamRequest describeStreamRequest = DescribeStreamRequest.builder()
                .streamArn(streamArn)
                .build();

        try {
            // modelStream also runs inside this try, so failures while modelling the stream are
            // reported with the same warnings as describe failures.
            DescribeStreamResponse streamResponse = dynamoDbStreamsClient.describeStream(describeStreamRequest);
            modelStream(config, dynamoDbClient, streamResponse.streamDescription(), generator, mintFactory);
        } catch (DynamoDbException ex) {
            // DynamoDbException is reported as a permissions warning; any other exception is
            // reported under Other.
            getEventReporter().reportWarning(Permissions, "Unable to describe DynamoDB stream %s. The stream will not be cataloged.".formatted(streamArn),
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for the dynamodb:DescribeStream action.", ex);
        } catch (Exception ex) {
            getEventReporter().reportWarning(Other, "Unable to describe DynamoDB stream %s. The stream will not be cataloged.".formatted(streamArn),
                    "See the log for more information.", ex);
        }
    }

    private void modelStream(DynamoDBCollectorConfig config, DynamoDbClient dynamoDbClient,
                             StreamDescription streamInfo, StatefulGenerator generator, MintFactory mintFactory) {
        // The table filter runs only after DescribeStream, so streams of excluded tables are still
        // described and then skipped.
        if (streamInfo != null && config.shouldHarvestTable(streamInfo.tableName())) {

            getEventReporter().reportStatusUpdateInfo("Cataloging stream for table: " + streamInfo.tableName());

            DynamoDBStreamIriParameters streamIriParameters = DynamoDBStreamIriParameters.builder()
                    .context(config.getContext()).subcontext(config.getSubContext()).resourceId(streamInfo.streamArn()).build();
            DynamoDBStreamMint streamMint = mintFactory.getMintFor(DynamoDBStreamIriParameters.class);
            DynamoDBStream dynamoDBStream = generator.generateDynamoDBStream(streamIriParameters, streamMint);
            dynamoDBStream
                    .amazonResourceNumber(streamInfo.streamArn())
                    .title(streamInfo.streamLabel())
                    .localId(streamInfo.streamArn());

            // The status and view type strings are mapped to vocabulary resources, the view type
            // becoming the record format.
            dynamoDBStream.currentStateOfStream(DynamoDBStreamStatus.getStreamStatusResource(streamInfo.streamStatusAsString()));
            dynamoDBStream.hasRecordFormat(DynamoDBStreamViewType.getStreamViewTypeResource(streamInfo.streamViewTypeAsString()));

            // The creation request time is stored as a UTC zoned date-time only when present.
            if (streamInfo.creationRequestDateTime() != null)
                addNullableZonedDateTimeLiteralToModel(dynamoDBStream.getWrappedResource(), created,
                        streamInfo.creationRequestDateTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));

            addKeySchemaToStream(streamInfo.keySchema(), dynamoDBStream);
            // The table is described again here so the stream can link to it; that costs one extra
            // DescribeTable call per stream.
            addTableToStream(config, dynamoDbClient, streamInfo.tableName(), dynamoDBStream, generator, mintFactory);

            // The stream is emitted only after its keys and table link are attached.
            dynamoDBStream.addToCatalog(getCatalogResource(), getCollectorResource()).emit();

        }

    }

    /**
     * Uses the same HASH and RANGE mapping as tables, with the stream as the partitioned and
     * sorted resource.
     */
    private void addKeySchemaToStream(List<KeySchemaElement> keySchemaElementList, DynamoDBStream dynamodbStream) {
        keySchemaElementList.forEach(
                keySchemaElement -> {
                    if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_HASH)) {
                        modelPartitionKey(dynamodbStream, keySchemaElement);
                    } else if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_RANGE)) {
                        modelSortKey(dynamodbStream, keySchemaElement);
                    }
                });
    }

    private void addTableToStream(DynamoDBCollectorConfig config, DynamoDbClient dynamoDbClient,
                                  String tableName, DynamoDBStream dynamodbStream, StatefulGenerator generator, MintFactory mintFactory) {
        // If describing fails, the warning is reported and the stream is emitted with no table
        // link.
        TableDescription tableInfo = getTableInfo(dynamoDbClient, tableName);
        if (tableInfo != null) {
            // Only ARN, title and localId are set on this table resource, and it is not emitted
            // here; the link relies on generateDynamoDBTable deriving the same IRI from the same
            // ARN as modelTable did.
            DynamoDBTable dynamoDBTable = generateDynamoDBTable(config, tableInfo.tableArn(), generator, mintFactory);
            dynamoDBTable
                    .amazonResourceNumber(tableInfo.tableArn())
                    .title(tableInfo.tableName())
                    .localId(tableInfo.tableArn());
            dynamodbStream.capturesDataModificationOf(dynamoDBTable);
        }
    }

    /**
     * Shared by modelTable and addTableToStream so both build the table IRI from identical
     * context, subcontext and ARN parameters.
     */
    private DynamoDBTable generateDynamoDBTable(DynamoDBCollectorConfig config,
                                                String tableArn, StatefulGenerator generator, MintFactory mintFactory) {
        DynamoDBTableIriParameters tableIriParameters = DynamoDBTableIriParameters.builder()
                .context(config.getContext()).subcontext(config.getSubContext()).resourceId(tableArn).build();
        // The mint is looked up by the parameter class each time a table resource is generated.
        DynamoDBTableMint tableMint = mintFactory.getMintFor(DynamoDBTableIriParameters.class);
        return generator.generateDynamoDBTable(tableIriParameters, tableMint);
    }
}
