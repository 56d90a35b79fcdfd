/*
 * Catalogs an AWS Athena data catalog into an RDF model. It resolves the caller's AWS account
 * through STS and writes one database resource for the configured Athena catalog. Below that it
 * writes one schema per Athena database that passes the config filters, one table per
 * table-metadata entry and one column per table column, linking each level to the one above.
 * Athena lists databases and tables page by page, Glue supplies optional tags, and a table's S3
 * location parameter can become lineage through S3Util. The three AWS clients come from injectable
 * suppliers and are registered with an AutoCloser that a try-with-resources block closes. Listing
 * failures are reported through the event reporter and returned as empty lists rather than thrown,
 * so an empty result can mean either no data or an error.
 */
package org.garvora.collectors.aws.athena;

import com.google.common.annotations.VisibleForTesting;

import java.sql.JDBCType;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import lombok.NonNull;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.TriFunction;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSKosTerms;
import org.garvora.AWSS3KosTerms;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.KosTerms.StatefulGenerator;
import org.garvora.collectors.aws.AbstractAwsCollector;
import org.garvora.collectors.aws.s3.S3Util;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.garvora.events.LogbackEventReporter;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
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
import software.amazon.awssdk.services.athena.AthenaClient;
import software.amazon.awssdk.services.athena.model.AthenaException;
import software.amazon.awssdk.services.athena.model.Column;
import software.amazon.awssdk.services.athena.model.Database;
import software.amazon.awssdk.services.athena.model.ListDatabasesRequest;
import software.amazon.awssdk.services.athena.model.ListDatabasesResponse;
import software.amazon.awssdk.services.athena.model.ListTableMetadataRequest;
import software.amazon.awssdk.services.athena.model.ListTableMetadataResponse;
import software.amazon.awssdk.services.athena.model.TableMetadata;
import software.amazon.awssdk.services.glue.GlueClient;
import software.amazon.awssdk.services.glue.model.GetTagsRequest;
import software.amazon.awssdk.services.glue.model.GetTagsResponse;
import software.amazon.awssdk.services.sts.StsClient;
import software.amazon.awssdk.services.sts.model.GetCallerIdentityRequest;
import software.amazon.awssdk.services.sts.model.GetCallerIdentityResponse;

/**
 * Main class for cataloguing AWS Athena databases.
 */
@Slf4j
public class AthenaCollector extends AbstractAwsCollector<AthenaCollectorConfig> {

    static final String COLLECTOR_NAME = "Athena";
    /**
     * Start of every Glue ARN built for tag lookups; region, account and a resource path are
     * appended after it in catalogDatabase and catalogTable.
     */
    private static final String GLUE_PREFIX = "arn:aws:glue:";

    /**
     * Client factories take the region, the credentials provider and the closer that must own the
     * new client. Holding them as functions lets the package-private constructor supply other
     * clients while collectDetail and dryRun stay unchanged.
     */
    private final TriFunction<Region, AwsCredentialsProvider, AutoCloser, StsClient> stsClientSupplier;
    private final TriFunction<Region, AwsCredentialsProvider, AutoCloser, AthenaClient> athenaClientSupplier;
    private final TriFunction<Region, AwsCredentialsProvider, AutoCloser, GlueClient> glueClientSupplier;

    public AthenaCollector(@NonNull Model model) {
        // Default wiring uses the static factory methods at the end of the class, which build real
        // SDK clients and register them with the given closer.
        this(AthenaCollector::newStsClient, AthenaCollector::newAthenaClient, AthenaCollector::newGlueClient, model);
    }

    /**
     * Lombok checks all four arguments for null, so a missing supplier fails at construction
     * rather than at first use.
     */
    @VisibleForTesting
    AthenaCollector(@NonNull TriFunction<Region, AwsCredentialsProvider, AutoCloser, StsClient> stsClientSupplier,
               @NonNull TriFunction<Region, AwsCredentialsProvider, AutoCloser, AthenaClient> athenaClientSupplier,
               @NonNull TriFunction<Region, AwsCredentialsProvider, AutoCloser, GlueClient> glueClientSupplier,
               @NonNull Model model) {
        super(model);
        this.stsClientSupplier = stsClientSupplier;
        this.athenaClientSupplier = athenaClientSupplier;
        this.glueClientSupplier = glueClientSupplier;
    }

    /**
     * Builds the credentials provider and then all three clients for the configured region inside
     * one AutoCloser, and delegates to the private overload. The clients belong to this try block,
     * so nothing may keep a reference to them once it ends.
     */
    @Override
    protected void collectDetail(AthenaCollectorConfig config, MintFactory mintFactory) throws Exception {
        try (AutoCloser closer = new AutoCloser()) {
            Region region = config.getRegion();
            // The provider must exist before any client, because every supplier takes it, and it
            // is registered with the same closer as the clients.
            AwsCredentialsProvider credentialsProvider = newCredentialsProvider(config, closer);
            StsClient stsService = stsClientSupplier.apply(region, credentialsProvider, closer);
            AthenaClient athenaClient = athenaClientSupplier.apply(region, credentialsProvider, closer);
            GlueClient glueClient = glueClientSupplier.apply(region, credentialsProvider, closer);
            collectDetail(config, stsService, athenaClient, glueClient, mintFactory);
        }
    }

    @Override
    protected void setNamespacePrefixes() {
        // The S3 namespace map is registered alongside the AWS one because tables may be linked to
        // S3 resources created through S3Util.
        setNamespacePrefixes(AWSKosTerms.CANONICAL_NS_MAP, AWSS3KosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        // Reads the collector's ontology individuals from the named Turtle file through the
        // inherited helper.
        return getCollectorOntologyIndividualsInFile("aws-athena-collector-ontology-individuals.ttl");
    }

    @Override
    @SneakyThrows
    public KosDryRunResult dryRun(AthenaCollectorConfig config, MintFactory mintFactory) {

        // Uses a Logback-backed reporter for this class rather than the collector's own event
        // reporter used elsewhere.
        final EventReporter eventReporter = LogbackEventReporter.forSource(AthenaCollector.class);
        eventReporter.reportStatusUpdateInfo("Running in dry run mode.");

        try (AutoCloser closer = new AutoCloser()) {
            AwsCredentialsProvider credentialsProvider = newCredentialsProvider(config, closer);
            AthenaClient athenaClient = athenaClientSupplier.apply(config.getRegion(), credentialsProvider, closer);
            List<Database> databases = getAthenaDatabases(athenaClient, config);

            // Because getAthenaDatabases reports errors and returns an empty list, this branch is
            // reached by a permission failure, by an empty catalog and by filters that match
            // nothing alike.
            if (databases == null || databases.isEmpty()) {
                eventReporter.reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                    .message(
                        "Dry run failed. Either no Athena databases exist or a credential without proper permissions was supplied (see log for details).")
                    .build());
                // The information event is emitted first so the reason is recorded before the
                // exception leaves the try block and the client is closed.
                throw new CollectorException(
                    "Dry run failed. Either no Athena databases exist or a credential without proper permissions was supplied (see log for details).");
            }
        }

        return null;
    }

    /**
     * Get details of all accessible Athena databases and add them to the catalog.
     * 
     * @param athenaClient AWS Athena client for querying databases
     * @param mintFactory  factory for creating KOS resources
     */
    private void collectDetail(AthenaCollectorConfig config, StsClient stsService, AthenaClient athenaClient,
            GlueClient glueClient, MintFactory mintFactory) {

        // Nothing is catalogued without an identity, because the account id feeds the database
        // location and every Glue ARN. getAwsIdentity returns null after reporting an
        // SdkClientException; service-side STS errors are not SdkClientException subclasses and
        // propagate instead.
        GetCallerIdentityResponse awsIdentity = getAwsIdentity(stsService);
        if (awsIdentity != null) {
            this.getEventReporter().reportStatusUpdateInfo("Cataloging Athena for AWS Account " + awsIdentity.account() + " / user " + awsIdentity.userId()
                    + " in region " + config.getAwsRegion());
            // The asset's location is the account and region joined by a colon, and its id and
            // name are the Athena catalog name; these values feed every IRI minted below.
            DatabaseAsset databaseAsset = createDatabaseAsset(config, awsIdentity.account());
            // This generator is shared by the database and all schema resources, whereas
            // catalogTable and catalogColumn each build their own from the same model and IRI
            // base.
            StatefulGenerator generator = KosTerms.statefulGenerator(this.catalogModel, config.getIriBase());
            org.garvora.kos.Database generatedDatabase = generateDatabase(generator, mintFactory, config.getContext(), config.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId());
            Resource databaseResource = addToCatalog(generatedDatabase);
            // Type, local id, title and region are attached to the resource returned by
            // addToCatalog, so they must follow that call.
            this.getCatalogModel().add(databaseResource, KosTerms.hasDatabaseType, KosTerms.DB_TYPE_ATHENA);
            this.getCatalogModel().add(databaseResource, KosTerms.localId, config.getAthenaCatalogName());
            this.getCatalogModel().add(databaseResource, KosTerms.title, config.getAthenaCatalogName());
            this.getCatalogModel().add(databaseResource, AWSKosTerms.region, config.getAwsRegion());
            // Listing happens after the database resource is written, so that resource stays in
            // the catalog even when there are no databases or the listing fails.
            List<Database> databases = getAthenaDatabases(athenaClient, config);
            if (databases.isEmpty()) {
                // This warning also covers filters that excluded everything, which
                // getAthenaDatabases has already reported in more detail.
                this.getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other, "No Athena databases found, or an error occurred while listing databases", "See the log for more information.");
            } else {
                // Catalog allowed schemas
                databases
                        .forEach(database -> {
                            // Each schema is created and filled with its tables before the
                            // hasSchema link is added. Schemas are processed in the order of the
                            // filtered Athena listing.
                            this.getCatalogModel().add(databaseResource, KosTerms.hasSchema,
                                    catalogDatabase(generator, config, athenaClient, database, databaseAsset, awsIdentity.account(), glueClient, mintFactory));
                        });
            }
        }
    }

    /**
     * Add details of a new Athena database to the resource catalog.
     * 
     * @param athenaClient AWS Athena client for querying tables
     * @return schema resource for the database
     */
    private Resource catalogDatabase(StatefulGenerator generator, AthenaCollectorConfig config, AthenaClient athenaClient, Database database, DatabaseAsset databaseAsset,
                                    String accountId, GlueClient glueClient, MintFactory mintFactory) {
        String schemaName = database.name();
        this.getEventReporter().reportStatusUpdateInfo("Cataloging Athena database: " + schemaName);
        // The schema parameters repeat the database's context, location and id and add the Athena
        // database name as the schema segment.
        org.garvora.kos.DatabaseSchema schema = generateDatabaseSchema(generator, mintFactory, config.getContext(), config.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId(), schemaName);
        Resource schemaResource = addToCatalog(schema);
        this.getCatalogModel().add(schemaResource, KosTerms.localId, schemaName);
        this.getCatalogModel().add(schemaResource, KosTerms.title, schemaName);

        // Example: region us-east-1, account 111122223333 and database sales give
        // arn:aws:glue:us-east-1:111122223333:database/sales.
        final String databaseArn = String.format("%s%s:%s:database/%s", GLUE_PREFIX, config.getAwsRegion(), accountId, schemaName);
        // Tags cost one Glue GetTags call per resource, and the flag skips them. This call sits
        // outside the try below, so an exception from it leaves the method before any table is
        // catalogued.
        if (!config.isDisableExtendedMetadataCollection()) {
            catalogTag(databaseArn, schemaResource, glueClient);
        }
        // Catalog tables
        try {
            // getAthenaTables already catches its own listing errors and returns what it gathered.
            // This catch therefore mainly covers exceptions raised while cataloging individual
            // tables, such as an SdkClientException from a table's tag lookup. Such an exception
            // stops the remaining tables of this schema but not other schemas.
            List<TableMetadata> tables = getAthenaTables(athenaClient, config, schemaName);
            tables.forEach(eachTable -> {
                this.getCatalogModel().add(schemaResource, KosTerms.hasTable,
                        catalogTable(config, eachTable, databaseAsset, schemaName, accountId, glueClient, mintFactory));
            });
        } catch (SdkClientException | AthenaException exception) {
            this.getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Permissions,
                    "Unable to catalog table metadata for database %s. Tables in the database that were not yet cataloged will be skipped.".formatted(schemaName),
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for athena:ListTableMetadata and glue:GetTags.", exception);
        }

        // The schema is returned even when its tables failed, so the caller still links it to the
        // database.
        return schemaResource;
    }

    /**
     * Get details of all tables in an Athena database.
     * 
     * @param athenaClient AWS Athena client for querying tables
     * @return a list of the table details
     */
    @VisibleForTesting
    List<TableMetadata> getAthenaTables(AthenaClient athenaClient, AthenaCollectorConfig config, String schemaName) {
        // Tables from pages already fetched are kept if a later page fails, so a partial list can
        // be returned after the warning.
        List<TableMetadata> allTables = new ArrayList<>();

        try {
            String nextToken = null;
            do {
                // A fresh builder is made for each page, repeating catalog and database name on
                // every request.
                final ListTableMetadataRequest.Builder requestBuilder = ListTableMetadataRequest.builder()
                        .catalogName(config.getAthenaCatalogName())
                        .databaseName(schemaName);

                // The workgroup is sent only when configured; a null or empty value leaves it
                // unset.
                if (!StringUtils.isEmpty(config.getWorkgroup())) {
                    requestBuilder.workGroup(config.getWorkgroup());
                }

                // The first request carries no token, and later ones pass the token from the
                // previous response. Example: responses with tokens A, B and then null mean three
                // requests, with all three pages added before the loop ends.
                if (nextToken != null) {
                    requestBuilder.nextToken(nextToken);
                }

                ListTableMetadataResponse response = athenaClient.listTableMetadata(requestBuilder.build());
                allTables.addAll(response.tableMetadataList());
                nextToken = response.nextToken();

            } while (nextToken != null);
        } catch (SdkClientException | AthenaException exception) {
            // Reported as a warning rather than an error, and the method still returns the tables
            // gathered before the failure.
            this.getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Permissions,
                    "Unable to list tables for database %s. The tables in the database will not be cataloged.".formatted(schemaName),
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for athena:ListTableMetadata.", exception);
        }
        return allTables;

    }

    /**
     * Add details of a new Athena table to the resource catalog.
     * 
     * @param table        Athena table details
     * @return table resource
     */
    private Resource catalogTable(AthenaCollectorConfig config, TableMetadata table, DatabaseAsset databaseAsset, String schemaName, String accountId, GlueClient glueClient, MintFactory mintFactory) {
        String tableName = table.name();
        this.getEventReporter().reportStatusUpdateInfo("Cataloging table " + tableName);
        // A new generator over the catalog model is made per table instead of reusing the
        // schema's.
        StatefulGenerator generator = KosTerms.statefulGenerator(this.getCatalogModel(), config.getIriBase());
        // Table parameters extend the schema parameters with the table name, so the same table
        // name under different schemas yields distinct parameters.
        org.garvora.kos.DatabaseTable databaseTable = generateDatabaseTable(generator, mintFactory, config.getContext(), config.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId(),
            schemaName, tableName);
        Resource tableResource = addToCatalog(databaseTable);
        this.getCatalogModel().add(tableResource, KosTerms.localId, tableName);
        this.getCatalogModel().add(tableResource, KosTerms.title, tableName);
        // Catalog columns
        int columnIndex = 1;
        // Columns are numbered in the order Athena lists them, starting at 1. The post-increment
        // passes 1 to the first column, 2 to the second, and so on.
        for (Column column : table.columns()) {
            this.getCatalogModel().add(tableResource, KosTerms.hasColumn, catalogColumn(config, column, databaseAsset, schemaName, tableName, columnIndex++, mintFactory));
        }

        // Catalog S3 resource (lineage)
        // In Athena table location is stored in the parameters with key "location" and
        // value "s3://<bucket>/<prefix/>"
        String location = Optional.ofNullable(table.parameters())
            .map(params -> params.get("location"))
            .orElse(null);

        // The Optional above guards against a table without a parameters map; a missing map or key
        // yields null and skips lineage. Lineage also requires the lineage-disable flag to be
        // unset.
        if (location != null && !config.isDisableLineageCollection()) {
            Resource s3Resource = S3Util.catalogS3Resource(config, catalogModel, getCatalogResource(), getCollectorResource(), location, mintFactory);
            // When S3Util returns null, the table gets no sourcedDataFrom link. The detail goes to
            // the debug log and only an info-level event is raised.
            if (s3Resource != null) {
                this.catalogModel.add(tableResource, KosTerms.sourcedDataFrom, s3Resource);
            } else {
                log.debug("Cannot get the S3 object by location S3 URI: '{}' in {} table. Bucket and/or object is empty", location, table.name());
                this.getEventReporter().reportInfo(CollectorExecutionMessageTypeEnum.Other,
                        "Cannot harvest s3 path for %s table. See log for details.".formatted(table.name()));
            }
        }

        // Example: schema sales and table orders in us-east-1 for account 111122223333 give
        // arn:aws:glue:us-east-1:111122223333:table/sales/orders.
        final String tableArn = String.format("%s%s:%s:table/%s/%s", GLUE_PREFIX, config.getAwsRegion(), accountId, schemaName, tableName);
        // This tag lookup runs inside the caller's try, unlike the schema-level one.
        if (!config.isDisableExtendedMetadataCollection()) {
            catalogTag(tableArn, tableResource, glueClient);
        }
        return tableResource;

    }

    /**
     * Add details of a new Athena column to the resource catalog.
     *
     * @param column      Athena column details
     * @param schemaName   the column's current database name (used for IRI generation only)
     * @param tableName    the column's current table name (used for IRI generation only)
     * @param columnIndex  the index of the column in the containing table starting with 1 for the first column
     * @return column resource
     */
    private Resource catalogColumn(AthenaCollectorConfig config, Column column, DatabaseAsset databaseAsset, String schemaName, String tableName, int columnIndex, MintFactory mintFactory) {
        String columnName = column.name();
        this.getEventReporter().reportStatusUpdateInfo("Cataloging column " + columnName);
        // Like catalogTable, this builds a separate generator for every column.
        StatefulGenerator generator = KosTerms.statefulGenerator(this.getCatalogModel(), config.getIriBase());
        // Context and subcontext come from the asset, which createDatabaseAsset copied from the
        // config, so they equal the values catalogTable passes from the config directly.
        DatabaseColumn databaseColumn = generateDatabaseColumn(generator, mintFactory, databaseAsset.getContext(), databaseAsset.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId(),
            schemaName, tableName, columnName);
        Resource columnResource = addToCatalog(databaseColumn);
        this.getCatalogModel().add(columnResource, KosTerms.localId, columnName);
        this.getCatalogModel().add(columnResource, KosTerms.title, columnName);
        // Unlike the other properties, the comment goes through the nullable-literal helper rather
        // than a direct add.
        addNullableStringLiteralToModel(columnResource, KosTerms.description, column.comment());
        this.getCatalogModel().add(columnResource, KosTerms.columnTypeName, column.type());
        // The index is stored as a typed integer literal, not as a string.
        this.getCatalogModel().add(columnResource, KosTerms.columnIndex, this.getCatalogModel().createTypedLiteral(columnIndex));
        // columnTypeName keeps the raw Athena type string, while this property holds the mapped
        // JDBC type resolved through the shared JDBC map. See getJdbcColumnType for the strings
        // that fall back to OTHER.
        this.getCatalogModel().add(columnResource, KosTerms.hasJdbcType, AbstractJdbcCollector.JDBC_TYPE_MAP.get(getJdbcColumnType(column)));
        return columnResource;
    }

    /**
     * List all allowed Athena databases.
     * 
     * @param athenaClient AWS athenaClient client for listing databases
     * @return the list of database details
     */
    @VisibleForTesting
    List<Database> getAthenaDatabases(AthenaClient athenaClient, AthenaCollectorConfig config) {
        // This stays the empty list if any request fails, so pages fetched before a failure are
        // discarded, unlike in getAthenaTables.
        List<Database> ret = Collections.emptyList();

        try {
            List<Database> allDatabases = new ArrayList<>();
            // One builder is reused across pages; setting nextToken overwrites the token of the
            // previous page.
            final ListDatabasesRequest.Builder requestBuilder = ListDatabasesRequest.builder()
                    .catalogName(config.getAthenaCatalogName());

            if (!StringUtils.isEmpty(config.getWorkgroup())) {
                requestBuilder.workGroup(config.getWorkgroup());
            }

            String nextToken = null;
            do {
                if (nextToken != null) {
                    requestBuilder.nextToken(nextToken);
                }
                ListDatabasesResponse response = athenaClient.listDatabases(requestBuilder.build());
                allDatabases.addAll(response.databaseList());
                nextToken = response.nextToken();
            } while (nextToken != null);

            // These flags only choose the log and warning text; the actual decision per database
            // is delegated to the config's shouldHarvestDatabase.
            final boolean hasIncludeFilters = !config.getIncludedDatabases().isEmpty();
            final boolean hasExcludeFilters = !config.getExcludedDatabases().isEmpty();

            // The total is counted before filtering, across all pages.
            this.getEventReporter().reportInfo("Retrieved %d total databases from catalog %s".formatted(allDatabases.size(), config.getAthenaCatalogName()));
            if (!hasIncludeFilters && !hasExcludeFilters) {
                this.getEventReporter().reportInfo("No include or exclude filters configured, harvesting all databases");
            } else {
                this.getEventReporter()
                        .reportInfo("Applying filters - include patterns: %s, exclude patterns: %s".formatted(config.getIncludedDatabases(), config.getExcludedDatabases()));
            }

            // Filtering runs after every page has been fetched. Stream.toList returns an
            // unmodifiable list, so callers must not add to the result.
            final List<Database> databases = allDatabases.stream()
                    .filter(eachDatabase -> config.shouldHarvestDatabase(eachDatabase.name()))
                    .toList();

            // Each filter combination gets its own configuration warning. With no filters at all,
            // an empty result produces no warning here, and collectDetail reports its own.
            if (databases.isEmpty()) {
                if (hasIncludeFilters && !hasExcludeFilters) {
                    this.getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Configuration,
                        "No databases matched the include patterns " + config.getIncludedDatabases() + "; no database resources will be written to output catalog");
                } else if (hasExcludeFilters && !hasIncludeFilters) {
                    this.getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Configuration,
                        "All databases were excluded by the exclude patterns " + config.getExcludedDatabases() + "; no database resources will be written to output catalog");
                } else if (hasIncludeFilters && hasExcludeFilters) {
                    this.getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Configuration,
                        "No databases matched the include patterns " + config.getIncludedDatabases()
                                + " or all matches were excluded by the exclude patterns " + config.getExcludedDatabases() + "; no database resources will be written to output catalog");
                }
            } else {
                log.debug("Filtered to {} databases for harvesting", databases.size());
            }
            ret = databases;
        } catch (SdkClientException | AthenaException exception) {
            // Listing failures are reported as errors rather than thrown, and the method falls
            // through to return the empty list.
            this.getEventReporter().reportError(CollectorExecutionMessageTypeEnum.Other, "Unable to list databases",
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for athena:ListDatabases", exception);
        }

        return ret;
    }

    /**
     * Fetches the Glue tags for one ARN and adds one key/value node per tag, linked with hasTag.
     * The GetTags call is not wrapped, so its exceptions reach the caller.
     */
    private void catalogTag(final String resourceArn, final Resource athenaResource, final GlueClient glueClient) {
        GetTagsResponse tagsResponse =
                glueClient.getTags(GetTagsRequest.builder()
                        .resourceArn(resourceArn)
                        .build()
                );

        // Every tag entry becomes its own new node, even when two resources carry identical tags.
        tagsResponse.tags().forEach((k, v) -> {
            Resource tagResource = catalogKeyValuePair(KosTerms.KeyValuePair, k, v);
            catalogModel.add(athenaResource, KosTerms.hasTag, tagResource);
        });
    }

    /**
     * Builds an anonymous resource typed with the given type and holding the key and value as
     * literals. It returns null and adds nothing when either key or value is null.
     */
    private Resource catalogKeyValuePair(Resource resourceType, String key, String value) {
        Resource r = null;
        if (key != null && value != null) {
            r = catalogModel.createResource();
            catalogModel.add(r, RDF.type, resourceType);
            catalogModel.add(r, KosTerms.keyValuePairKey, key);
            catalogModel.add(r, KosTerms.keyValuePairValue, value);
        }
        return r;
    }

    /**
     * Each generate helper packs the asset coordinates into the IRI-parameter builder for its
     * level, looks up the mint by parameter class and hands both to the generator. Each level adds
     * one segment to the parameters of the level above: schema, then table, then column.
     */
    private static org.garvora.kos.Database generateDatabase(StatefulGenerator generator, MintFactory mintFactory, String context, String subContext, String location, String databaseId) {
        DatabaseIriParameters iriParameters = DatabaseIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .build();
        // The cast requires the factory to return the mint type matching this parameter class; any
        // other type fails with ClassCastException.
        DatabaseMint mint = (DatabaseMint) mintFactory.getMintFor(DatabaseIriParameters.class);

        return generator.generateDatabase(iriParameters, mint);
    }

    private static DatabaseSchema generateDatabaseSchema(StatefulGenerator generator, MintFactory mintFactory, String context, String subContext, String location, String databaseId, String schemaName) {
        DatabaseSchemaIriParameters iriParameters = DatabaseSchemaIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
                .build();
        DatabaseSchemaMint mint = (DatabaseSchemaMint) mintFactory.getMintFor(DatabaseSchemaIriParameters.class);

        return generator.generateDatabaseSchema(iriParameters, mint);
    }

    private static DatabaseTable generateDatabaseTable(StatefulGenerator generator, MintFactory mintFactory, String context, String subContext, String location, String databaseId, String schemaName,
                                                      String tableName) {
        DatabaseTableIriParameters iriParameters = DatabaseTableIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
                .table(tableName)
                .build();
        DatabaseTableMint mint = (DatabaseTableMint) mintFactory.getMintFor(DatabaseTableIriParameters.class);

        return generator.generateDatabaseTable(iriParameters, mint);
    }

    private static DatabaseColumn generateDatabaseColumn(StatefulGenerator generator, MintFactory mintFactory, String context, String subContext, String location, String databaseId, String schemaName, String tableName, String columnName) {
        DatabaseColumnIriParameters iriParameters = DatabaseColumnIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
                .table(tableName)
                .column(columnName)
                .build();
        DatabaseColumnMint mint = (DatabaseColumnMint) mintFactory.getMintFor(DatabaseColumnIriParameters.class);

        return generator.generateDatabaseColumn(iriParameters, mint);
    }

    /**
     * Name and id are both the Athena catalog name. The location joins account and region, so
     * account 111122223333 in us-east-1 gives 111122223333:us-east-1.
     */
    private DatabaseAsset createDatabaseAsset(AthenaCollectorConfig config, String account) {
        return DatabaseAsset.builder()
                .context(config.getContext())
                .subContext(config.getSubContext())
                .location(getDatabaseLocation(account, config.getAwsRegion()))
                .name(config.getAthenaCatalogName())
                .id(config.getAthenaCatalogName())
                .build();
    }

    private String getDatabaseLocation(String account, String awsRegion) {
        return account + ":" + awsRegion;
    }

    private GetCallerIdentityResponse getAwsIdentity(StsClient stsService) {
        GetCallerIdentityResponse ret = null;

        try {
            GetCallerIdentityRequest getCallerIdentityRequest = GetCallerIdentityRequest.builder().build();
            ret = stsService.getCallerIdentity(getCallerIdentityRequest);
        } catch (SdkClientException sdkClientException) {
            // Passes no remediation hint, unlike the listing errors; the caller treats the
            // resulting null as a reason to stop.
            this.getEventReporter().reportError(CollectorExecutionMessageTypeEnum.Other, "Unable to get AWS account, unable to continue", null, sdkClientException);
        }

        return ret;
    }

    /**
     * Determine the appropriate JDBC data type for an Athena column type.
     * 
     * @param column Athena column details
     * @return JDBC data type
     */
    private static JDBCType getJdbcColumnType(Column column) {

        int ret;

        // Matching is on the exact type string, so parameterised or nested forms such as
        // varchar(255), decimal(10,2) or array<string> match no case and map to OTHER.
        switch (column.type()) {
            case "tinyint":
                ret = Types.TINYINT;
                break;
            case "smallint":
                ret = Types.SMALLINT;
                break;
            case "integer":
            case "int":
                ret = Types.INTEGER;
                break;
            case "bigint":
                ret = Types.BIGINT;
                break;
            case "float":
                ret = Types.FLOAT;
                break;
            case "double":
                ret = Types.DOUBLE;
                break;
            case "decimal":
                ret = Types.DECIMAL;
                break;
            case "boolean":
                ret = Types.BOOLEAN;
                break;
            case "char":
                ret = Types.CHAR;
                break;
            case "varchar":
            // Text-like Athena types, including JSON and both interval types, are all reported as
            // VARCHAR.
            case "string":
            case "json":
            case "interval day to second":
            case "interval year to month":
                ret = Types.VARCHAR;
                break;
            case "varbinary":
                ret = Types.VARBINARY;
                break;
            case "date":
                ret = Types.DATE;
                break;
            case "time":
                ret = Types.TIME;
                break;
            case "time with time zone":
                ret = Types.TIME_WITH_TIMEZONE;
                break;
            case "timestamp":
                ret = Types.TIMESTAMP;
                break;
            case "timestamp with time zone":
                ret = Types.TIMESTAMP_WITH_TIMEZONE;
                break;
            case "array":
                ret = Types.ARRAY;
                break;
            // Both map and row are reported as STRUCT, while array keeps its own ARRAY type.
            case "map":
            case "row":
                ret = Types.STRUCT;
                break;
            default:
                ret = Types.OTHER;
        }

        // JDBCType.valueOf(int) converts the java.sql.Types code into the enum, and every code
        // chosen above has a matching constant.
        return JDBCType.valueOf(ret);
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    /**
     * Each factory builds a client for the given region and credentials with the HTTP client from
     * the inherited getHttpClientForContext, registers it with the closer and returns the
     * registered client.
     */
    private static AthenaClient newAthenaClient(Region region, AwsCredentialsProvider credentialsProvider, AutoCloser closer) {
        return closer.register(AthenaClient.builder()
                .credentialsProvider(credentialsProvider)
                .region(region)
                .httpClient(getHttpClientForContext())
                .build());
    }

    /**
     * Same construction as the Athena client; only getAwsIdentity uses this client.
     */
    private static StsClient newStsClient(Region region, AwsCredentialsProvider credentialsProvider, AutoCloser closer) {
        return closer.register(StsClient.builder()
                .credentialsProvider(credentialsProvider)
                .region(region)
                .httpClient(getHttpClientForContext())
                .build());
    }

    /**
     * Same construction again; this client is used only for GetTags calls when extended metadata
     * collection is enabled.
     */
    private static GlueClient newGlueClient(Region region, AwsCredentialsProvider credentialsProvider, AutoCloser closer) {
        return closer.register(GlueClient.builder()
                .region(region)
                .credentialsProvider(credentialsProvider)
                .httpClient(getHttpClientForContext())
                .build());
    }
}
