/*
 * Catalogs the Microsoft Fabric items of one workspace into the shared RDF catalog model: mirrored
 * databases with their source databases and per-table lineage, Spark job definitions with their
 * settings, runs and schedules, and KQL databases with connection info. Each collector method
 * pulls items through MicrosoftFabricApi, builds a Fabric resource with the Fabric stateful
 * generator and a mint from the MintFactory, attaches optional properties only when the API
 * returned them, and emits it. The mirrored-database and KQL methods also record each catalogued
 * item in the caller's fabricResourcesById map and link it to the workspace resource with
 * containsFabricResource. Missing or partial API data is reported as warnings through the event
 * reporter rather than stopping the run.
 */
package org.garvora.collectors.microsoft.fabric;
import com.google.common.annotations.VisibleForTesting;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.KqlDatabase;
import org.garvora.collectors.microsoft.fabric.model.SqlEndpointProperties;
import org.garvora.collectors.microsoft.fabric.model.Workspace;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroredDatabase;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroredDatabaseDefinition;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroringStatus;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroringStatusTypes;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.TableMirroringStatus;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.TableMirroringStatusTypes;
import org.garvora.collectors.microsoft.fabric.model.sparkjobdefinition.SparkJobDefinition;
import org.garvora.collectors.microsoft.fabric.model.sparkjobdefinition.SparkJobDefinitionInfo;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.microsoft.fabric.FabricKqlDatabase;
import org.garvora.microsoft.fabric.FabricMirroredDatabase;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTable;
import org.garvora.microsoft.fabric.FabricSparkJobDefinition;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpoint;
import org.garvora.mint.MintFactory;

import static org.garvora.MicrosoftFabricKosTerms.containsFabricResource;

@Slf4j
public class FabricCollector extends AbstractBaseKosCollector<FabricConfig> {
    /**
     * Maps the source database type string from a mirrored database definition to a catalog
     * database type. The lookup is an exact, case-sensitive match on keys such as "Snowflake" or
     * "SQL", so "snowflake" would not match. Types absent here still get their source database
     * catalogued, only without a hasDatabaseType triple. Map.ofEntries makes the map immutable.
     */
    private static final Map<String, Resource> currentSupportedMirroredDbSources =
            Map.ofEntries(
                    Map.entry("Snowflake", KosTerms.DB_TYPE_SNOWFLAKE),
                    Map.entry("SQL", KosTerms.DB_TYPE_SQLSERVER)
            );

    /**
     * Bundles what collecting a SQL analytics endpoint produced, so the mirrored-database loop can
     * link the endpoint and reuse its database info as the lineage target. Lombok generates the
     * getters and the all-arguments constructor.
     */
    @Getter
    @AllArgsConstructor
    private static class SqlEndpointInfo {
        /**
         * The endpoint resource that the mirrored database is linked to through hasSqlEndpoint.
         */
        private FabricSqlAnalyticsEndpoint fabricSqlEndpoint;
        /**
         * Database info of the endpoint; it becomes the target database under which the mirrored
         * tables are generated for lineage.
         */
        private FabricDatabaseInfo dbInfo;
        private String sqlEndpoint;
    }

    /**
     * For every mirrored database in the workspace, this catalogs its SQL endpoint, then fetches
     * its definition, mirroring status, table statuses and item connections to build the mirrored
     * database resource. When the definition names a source database, connection path and source
     * type, it also catalogs the source database, and if the endpoint's database info is known it
     * creates one source schema and table per mirrored table, with a sourcedDataFrom link from the
     * Fabric table to the source table. Each step that lacks data logs a warning and the remaining
     * steps still run.
     */
    private void collectMirroredDatabases(FabricConfig config,
                                          MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                          MicrosoftFabricApi api,
                                          Resource workspaceResource,
                                          Workspace workspace,
                                          Set<String> hostNames,
                                          Map<String, FabricResourceInfo> fabricResourcesById,
                                          Map<String, FabricDatabaseInfo> databaseNameTypes,
                                          MintFactory mintFactory) {
        // Progress message for the user, sent once per workspace before any API call.
        getEventReporter().reportStatusUpdateInfo("Cataloging Mirrored databases for Workspace " + workspace.getDisplayName());
        List<MirroredDatabase> mirroredDatabases = api.getMirroredDatabases(workspace.getId());
        // Each mirrored database is handled on its own; a missing piece for one database only
        // reduces what is catalogued for that database.
        mirroredDatabases.forEach(mirroredDatabase -> {
            SqlEndpointInfo sqlEndpointInfo = null;
            // Both the properties and the SQL endpoint properties may be absent, so both are
            // checked before the endpoint is collected.
            if(mirroredDatabase.getProperties() != null && mirroredDatabase.getProperties().getSqlEndpointProperties() != null) {
                SqlEndpointProperties sqlEndpointProperties = mirroredDatabase.getProperties().getSqlEndpointProperties();
                // The helper may return null, for example when endpoint collection fails, and the
                // null check below covers that case.
                sqlEndpointInfo = collectSqlEndpointInfo(config, statefulGenerator, workspaceResource, workspace, hostNames, fabricResourcesById, databaseNameTypes, mintFactory, sqlEndpointProperties);
            } else {
                getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other, "Mirrored Database %s has no SQL endpoint, unable to catalog sql endpoint for this Mirrored Database.".formatted(mirroredDatabase.getDisplayName()));
            }
            // This warning covers both the missing-endpoint case and a null result from the
            // helper.
            if(sqlEndpointInfo == null) {
                getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other, "Mirrored Database %s has no SQL endpoint or some error occurred, unable to catalog the sql endpoint for this mirrored database.".formatted(mirroredDatabase.getDisplayName()));
            }

            // Four API calls follow, one each for definition, overall status, per-table status and
            // connections. The definition and status are checked for null before use, and the
            // connections are matched against the definition's source connection id.
            String mirroredDatabaseId = mirroredDatabase.getId();
            //Call definition
            MirroredDatabaseDefinition mirroredDatabaseDefinition = api.getMirroredDatabaseDefinition(workspace.getId(), mirroredDatabaseId);

            //Call status
            MirroringStatus mirroringStatus = api.getMirroringStatus(workspace.getId(), mirroredDatabaseId);

            //Call table status
            List<TableMirroringStatus> tableMirroringStatuses = api.getTableMirroringStatus(workspace.getId(), mirroredDatabaseId);

            // get connection information
            List<Connection> connections = api.getItemConnections(workspace.getId(), mirroredDatabaseId);

            // Without an endpoint there is no target database, and the lineage block further down
            // is skipped with a warning.
            FabricDatabaseInfo targetDatabaseInfo = sqlEndpointInfo != null ? sqlEndpointInfo.dbInfo : null;

            log.debug("Mirrored Database Definition for {}: {}", mirroredDatabaseId, mirroredDatabaseDefinition);
            log.debug("Table Mirroring Status for {}: {}", mirroredDatabaseId, tableMirroringStatuses);
            // The mirrored database resource is generated up front from its Fabric id. This way
            // the optional properties below can be attached in any branch, and it is emitted
            // exactly once at the end.
            FabricMirroredDatabase fabricMirroredDatabase = generateFabricMirroredDatabase(config, statefulGenerator, mirroredDatabaseId, mintFactory);

            // The OneLake tables path is null when the item has no properties; the setters are
            // chained on the same resource.
            fabricMirroredDatabase.onelakeTablesPath(mirroredDatabase.getProperties() != null ? mirroredDatabase.getProperties().getOneLakeTablesPath() : null)
                    .description(mirroredDatabase.getDescription())
                    .title(mirroredDatabase.getDisplayName())
                    .localId(mirroredDatabaseId);

            // The endpoint link is added only when endpoint collection produced a result.
            if(sqlEndpointInfo != null) {
                fabricMirroredDatabase.hasSqlEndpoint(sqlEndpointInfo.getFabricSqlEndpoint());
            }
            // The status string is turned into a catalog resource only when both the status object
            // and its value are present.
            if(mirroringStatus != null && mirroringStatus.getStatus() != null) {
                fabricMirroredDatabase.hasMirroringStatus(MirroringStatusTypes.getMirroringStatusResource(mirroringStatus.getStatus()));
            }

            if (mirroredDatabaseDefinition != null) {
                // The Optionals are unwrapped to null so that a single null check later decides
                // whether the source can be catalogued.
                String databaseName = mirroredDatabaseDefinition.getSourceDatabase().orElse(null);
                String connection = mirroredDatabaseDefinition.getSourceConnection().orElse(null);
                String sourceDbPath = null;
                // if no connection is available we will skip for now
                if (connection != null) {
                    // Finds the item connection whose id equals the definition's source connection
                    // and takes its path. The path is null when no connection matches or when the
                    // match has no connection details.
                    sourceDbPath = connections.stream()
                            .filter(conn -> conn.getId().equals(connection))
                            .findFirst()
                            .map(conn -> {
                                Connection.ConnectionDetails connectionDetails = conn.getConnectionDetails();
                                return connectionDetails != null ? connectionDetails.getPath() : null;
                            }).orElse(null);
                }

                log.debug("Source Database Path for Mirrored Database {}: {}", mirroredDatabaseId, sourceDbPath);

                // The source database needs both a name and a connection path. If the source type
                // is missing as well, this block does nothing and reports no warning.
                if (sourceDbPath != null && databaseName != null) {
                    // get the source database type (snowflake, sqlserver, etc.)
                    String dbType = mirroredDatabaseDefinition.getSourceDatabaseType().orElse(null);
                    if (dbType != null) {
                        // The host comes from the connection path and the port is the default port
                        // for the source type. For example, type "Snowflake" is lowercased to
                        // "snowflake" for the port lookup, which here is case-insensitive, unlike
                        // the type map above.
                        String host = extractHostFromPath(sourceDbPath);
                        String sourceDbLocation = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(host, DatabaseTypeUtil.getDatabaseTypeDefaultPort(dbType.toLowerCase()));

                        // The asset uses the source database name as both id and name, so the
                        // source database, schema and table IRIs below are all keyed by that name
                        // and the host-derived location.
                        DatabaseAsset sourceDatabaseAsset = DatabaseAsset.builder()
                                .context(config.getContext())
                                .subContext(config.getSubContext())
                                .id(databaseName)
                                .name(databaseName)
                                .location(sourceDbLocation)
                                .build();

                        // A general KosTerms generator over the same catalog model, separate from
                        // the Fabric-specific statefulGenerator. It is needed because the source
                        // database, schema and table are generic database resources.
                        KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

                        // Build the IRI parameters for the source database
                        DatabaseIriParameters databaseIriParameters = DatabaseIriParameters.builder()
                                .context(config.getContext())
                                .subcontext(config.getSubContext())
                                .databaseLocation(sourceDatabaseAsset.getLocation())
                                .databaseId(sourceDatabaseAsset.getId())
                                .build();
                        // The mint factory returns the mint registered for the parameter class, so
                        // it must be cast to the concrete mint type.
                        DatabaseMint databaseMint = (DatabaseMint) mintFactory.getMintFor(DatabaseIriParameters.class);

                        // Generate the source database resource
                        Database sourceDatabase = generator.generateDatabase(databaseIriParameters, databaseMint);
                        // The source database gets its name as both local id and title, which
                        // matches the asset id used in its IRI.
                        Resource db = addToCatalog(sourceDatabase);
                        catalogModel.add(db, KosTerms.localId, databaseName);
                        catalogModel.add(db, KosTerms.title, databaseName);

                        // An unsupported type only produces a configuration warning; the source
                        // database and its lineage are still catalogued.
                        if(currentSupportedMirroredDbSources.containsKey(dbType)) {
                            Resource dbTypeResource = currentSupportedMirroredDbSources.get(dbType);
                            addNullableResourceToModel(db, KosTerms.hasDatabaseType, dbTypeResource);
                        } else {
                            getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Configuration, "Mirrored Database %s has unsupported source database type %s, unable to catalog source database type for this Mirrored Database.".formatted(mirroredDatabase.getDisplayName(), dbType));
                        }

                        if (targetDatabaseInfo != null) {
                            // create lineage for each table in the mirrored database
                            tableMirroringStatuses.forEach(tableMirroringStatus -> {
                                String tableName = tableMirroringStatus.getSourceTableName() != null ? tableMirroringStatus.getSourceTableName() : null;
                                String schemaName = tableMirroringStatus.getSourceSchemaName() != null ? tableMirroringStatus.getSourceSchemaName() : null;
                                // Tables that report no source schema or table name are skipped
                                // without a warning, because their IRIs cannot be built.
                                if (tableName != null && schemaName != null) {
                                    // Uses the same context, location and database id as the
                                    // source database, so the table IRI falls under that database
                                    // together with the schema and table names.
                                    DatabaseTableIriParameters tableIriParameters = DatabaseTableIriParameters.builder()
                                            .context(config.getContext())
                                            .subcontext(config.getSubContext())
                                            .databaseLocation(sourceDatabaseAsset.getLocation())
                                            .databaseId(sourceDatabaseAsset.getId())
                                            .schema(schemaName)
                                            .table(tableName)
                                            .build();
                                    DatabaseTableMint tableMint = (DatabaseTableMint) mintFactory.getMintFor(DatabaseTableIriParameters.class);

                                    // Generate the source table resource
                                    DatabaseTable databaseTable = generator.generateDatabaseTable(tableIriParameters, tableMint);
                                    Resource sourceTableResource = addToCatalog(databaseTable);
                                    catalogModel.add(sourceTableResource, KosTerms.localId, ResourceFactory.createStringLiteral(tableName));
                                    catalogModel.add(sourceTableResource, KosTerms.title, ResourceFactory.createStringLiteral(tableName));

                                    // Create a schema resource for the source table
                                    DatabaseSchemaIriParameters schemaIriParameters = DatabaseSchemaIriParameters.builder()
                                            .context(config.getContext())
                                            .subcontext(config.getSubContext())
                                            .databaseLocation(sourceDatabaseAsset.getLocation())
                                            .databaseId(sourceDatabaseAsset.getId())
                                            .schema(schemaName)
                                            .build();

                                    DatabaseSchemaMint schemaMint = (DatabaseSchemaMint) mintFactory.getMintFor(DatabaseSchemaIriParameters.class);
                                    DatabaseSchema schema = generator.generateDatabaseSchema(schemaIriParameters, schemaMint);
                                    Resource sourceSchemaResource = addToCatalog(schema);
                                    catalogModel.add(sourceSchemaResource, KosTerms.localId, schemaName);
                                    catalogModel.add(sourceSchemaResource, KosTerms.title, schemaName);
                                    catalogModel.add(sourceSchemaResource, KosTerms.hasTable, sourceTableResource);
                                    // Links the schema to the generated database through its
                                    // wrapped resource, which completes the chain from database to
                                    // schema to table.
                                    catalogModel.add(sourceDatabase.getWrappedResource(), KosTerms.hasSchema, sourceSchemaResource);

                                    // Create the mirrored table resource in the target (Fabric)
                                    FabricMirroredDatabaseTable fabricMirroredDatabaseTable = generateFabricMirroredDatabaseTable(config, statefulGenerator, targetDatabaseInfo, schemaName, tableName, mintFactory);
                                    // Each table's own mirroring status is attached before emit,
                                    // together with its name as title and local id.
                                    fabricMirroredDatabaseTable.hasTableMirroringStatus(TableMirroringStatusTypes.getTableMirroringStatusResource(tableMirroringStatus.getStatus()))
                                            .title(tableName)
                                            .localId(tableName)
                                            .emit();

                                    // Create the lineage relationship
                                    catalogModel.add(fabricMirroredDatabaseTable.getWrappedResource(), KosTerms.sourcedDataFrom, sourceTableResource);
                                }
                            });
                        } else {
                            getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other, "Mirrored Database %s target database information is not available, unable to catalog lineage for this Mirrored Database.".formatted(mirroredDatabase.getDisplayName()));
                        }
                    }
                } else {
                    getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other, "Mirrored Database %s source database name or connection path is not available, unable to catalog source database and schema for this Mirrored Database.".formatted(mirroredDatabase.getDisplayName()));
                }
            }
            else {
                getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other, "Mirrored Database %s definition is not available, unable to catalog source database and schema for this Mirrored Database.".formatted(mirroredDatabase.getDisplayName()));
            }
            // Emitted after every branch, so the mirrored database is catalogued even when its
            // definition, source or lineage could not be resolved.
            fabricMirroredDatabase.emit();
            // Registers the item in the caller's shared map under its Fabric id, with name,
            // workspace id, resource and item type, so it can be looked up later in the same run.
            fabricResourcesById.put(mirroredDatabaseId, new FabricResourceInfo(mirroredDatabase.getDisplayName(), workspace.getId(), fabricMirroredDatabase.getWrappedResource(), mirroredDatabase.getType()));
            // Links the workspace to the mirrored database whether or not source or lineage data
            // was found.
            catalogModel.add(workspaceResource, containsFabricResource, fabricMirroredDatabase.getWrappedResource());
        });
    }

    /**
     * Cuts a connection path down to its host: it keeps the text before the first ";" and then
     * before the first ",". For example, "hostA,1433;db1" becomes "hostA,1433" and then "hostA".
     * If that leaves an empty string, as with ";db1", the whole trimmed path is returned instead.
     */
    private String extractHostFromPath(String sourceDbPath) {
        // remove any database name
        String host = sourceDbPath.split(";")[0].split(",")[0].trim();

        return host.isEmpty() ? sourceDbPath.trim() : host;
    }

    /**
     * Collects Spark Job Definition information for the given workspace. Captures the spark job config in the catalog.
     *
     * @param config                    the Fabric configuration
     * @param statefulGenerator         the stateful generator
     * @param api                       the Microsoft Fabric API client
     * @param workspace                 the workspace to collect Spark job definitions for
     * @param sparkJobDefinitionIds     list of spark job definition IDs in the workspace
     * @param mintFactory               the mint factory
     */
    @VisibleForTesting
    void collectSparkJobDefinitions(FabricConfig config,
                                   MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                   MicrosoftFabricApi api,
                                   Workspace workspace,
                                   List<String> sparkJobDefinitionIds,
                                   MintFactory mintFactory) {
        // Each id is processed on its own; one job definition whose API calls return nothing does
        // not affect the others.
        sparkJobDefinitionIds.forEach(id -> {
            getEventReporter().reportStatusUpdateInfo("Harvesting Spark job definition for job: " + id);
            // Two separate calls, one for the item's properties and one for its parsed settings;
            // either may return null, and both are checked before use.
            SparkJobDefinition sparkJobDefinition = api.getSparkJobDefinition(workspace.getId(), id);
            SparkJobDefinitionInfo sparkJobDefinitionInfo = api.getSparkJobDefinitionInfo(workspace.getId(), id);
            // Generated before any null check, so a resource is emitted for every id even when
            // both API calls return nothing.
            FabricSparkJobDefinition fabricSparkJobDefinition = generateFabricSparkJobDefinition(config, statefulGenerator, id, mintFactory);
            if (sparkJobDefinition != null && sparkJobDefinition.getProperties() != null) {
                fabricSparkJobDefinition
                        .oneLakeRootPath(sparkJobDefinition.getProperties().getOneLakeRootPath());
            }
            if (sparkJobDefinitionInfo != null) {
                fabricSparkJobDefinition.language(sparkJobDefinitionInfo.getLanguage())
                        .executableFilePath(sparkJobDefinitionInfo.getExecutableFile())
                        .mainClass(sparkJobDefinitionInfo.getMainClass());
                if(sparkJobDefinitionInfo.getAdditionalLibraryUris() != null) {
                    // Each library URI is added as a separate literal on the same property, which
                    // keeps one triple per URI.
                    sparkJobDefinitionInfo.getAdditionalLibraryUris().forEach(
                            additionalLibraryUri ->
                                    addNullableStringLiteralToModel(fabricSparkJobDefinition.getWrappedResource(),
                                            MicrosoftFabricKosTerms.additionalLibraryUri, additionalLibraryUri)
                    );
                }
                if(sparkJobDefinitionInfo.getRetryPolicy() != null) {
                    // The retry policy is stored as an anonymous node, because createResource()
                    // with no URI makes a blank node, typed RetryPolicy and linked from the job
                    // definition.
                    Resource retryPolicyResource = catalogModel.createResource();
                    catalogModel.add(retryPolicyResource, RDF.type, MicrosoftFabricKosTerms.RetryPolicy);
                    addNullableStringLiteralToModel(retryPolicyResource, MicrosoftFabricKosTerms.policyType, sparkJobDefinitionInfo.getRetryPolicy().getPolicyType());
                    // The policy type is recorded even when the policy has no properties; the
                    // interval and retry count need the properties object.
                    if(sparkJobDefinitionInfo.getRetryPolicy().getPolicyProperties() != null) {

                        addNullableIntLiteralToModel(retryPolicyResource, MicrosoftFabricKosTerms.intervalBetweenRetriesInSeconds,
                                sparkJobDefinitionInfo.getRetryPolicy().getPolicyProperties().getIntervalBetweenRetriesInSeconds());
                        addNullableIntLiteralToModel(retryPolicyResource, MicrosoftFabricKosTerms.retryCount,
                                sparkJobDefinitionInfo.getRetryPolicy().getPolicyProperties().getRetryCount());
                    }
                    fabricSparkJobDefinition.hasRetryPolicy(retryPolicyResource);
                }
            }

            // Job runs and schedules are attached to the job definition before it is emitted. The
            // last argument of the schedule call names the item kind used for the schedule lookup.
            collectItemJobRuns(config, statefulGenerator, mintFactory, api, fabricSparkJobDefinition, workspace.getId(), id);
            collectItemSchedules(config, mintFactory, api, fabricSparkJobDefinition, workspace.getId(), id, "sparkjob");

            // Emitted last, after all optional properties, runs and schedules are attached.
            fabricSparkJobDefinition.emit();
        });
    }

    /**
     * Collects KQL Database information for the given workspace. Captures connection info in the catalog.
     *
     * @param config                    the Fabric configuration
     * @param statefulGenerator         the stateful generator
     * @param api                       the Microsoft Fabric API client
     * @param workspace                 the workspace to collect KQL databases for
     * @param workspaceResource         the workspace resource in the catalog
     * @param fabricResourcesById       map to track Fabric resources by ID
     * @param mintFactory               the mint factory
     * @return a map of KQL database IDs to their corresponding Resource objects
     */
    private Map<String, Resource> collectKqlDatabases(FabricConfig config,
                                                     MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                                     MicrosoftFabricApi api,
                                                     Workspace workspace,
                                                     Resource workspaceResource,
                                                     Map<String, FabricResourceInfo> fabricResourcesById,
                                                     MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Cataloging KQL Databases for Workspace " + workspace.getDisplayName());
        // Holds only the KQL databases that were actually catalogued, which means those with a
        // query service URI, keyed by Fabric id.
        Map<String, Resource> kqlDatabasesMap = new HashMap<>();
        List<KqlDatabase> kqlDatabases = api.getKqlDatabases(workspace.getId());
        log.debug("Workspace {} has {} KQL databases", workspace.getDisplayName(), kqlDatabases.size());

        // Items without an id are dropped silently, because the id is the key in both maps and the
        // Fabric id on the resource.
        kqlDatabases.stream().filter(kqlDatabase -> kqlDatabase.getId() != null).forEach(kqlDatabase -> {
            String kqlDatabaseId = kqlDatabase.getId();

            // The query service URI is used as the database location
            if (kqlDatabase.getProperties() != null && kqlDatabase.getProperties().getQueryServiceUri() != null) {
                // The query service URI is used twice: as the database location when generating
                // the resource, and as the server in its connection info.
                String queryServiceUri = kqlDatabase.getProperties().getQueryServiceUri();

                // Generate FabricKqlDatabase resource
                FabricKqlDatabase kqlDatabaseResource = generateFabricKqlDatabase(config, statefulGenerator,
                        queryServiceUri, kqlDatabase.getDisplayName(), mintFactory);

                // Local id and title come from the display name, not the Fabric id, which is kept
                // separately via fabricId. The resource is also added to this collector's catalog
                // before it is emitted.
                kqlDatabaseResource.fabricId(kqlDatabaseId)
                        .localId(kqlDatabase.getDisplayName())
                        .title(kqlDatabase.getDisplayName())
                        .description(kqlDatabase.getDescription())
                        .addToCatalog(getCatalogResource(), getCollectorResource())
                        .emit();

                Resource databaseResource = kqlDatabaseResource.getWrappedResource();

                // Connection info is a blank node typed DatabaseConnectionInfo that carries the
                // display name as database name and the query service URI as server.
                Resource databaseConnectionResource = catalogModel.createResource();
                catalogModel.add(databaseResource, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
                catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
                addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseName, kqlDatabase.getDisplayName());
                catalogModel.add(databaseConnectionResource, KosTerms.databaseServer, queryServiceUri);

                // Only databases with a URI reach this point, so the workspace is linked only to
                // KQL databases that were catalogued.
                catalogModel.add(workspaceResource, containsFabricResource, databaseResource);

                // Track in maps for later lineage processing
                fabricResourcesById.put(kqlDatabaseId,
                        new FabricResourceInfo(kqlDatabase.getDisplayName(), workspace.getId(),
                                databaseResource, kqlDatabase.getType()));
                kqlDatabasesMap.put(kqlDatabaseId, databaseResource);
            } else {
                // Without a query service URI no resource is generated, so the database is absent
                // from the catalog, the shared map and the returned map.
                getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other,
                        "KQL Database %s has no query service URI, unable to catalog this KQL Database.".formatted(kqlDatabase.getDisplayName()));
            }
        });

        // The returned map can be empty when the workspace has no KQL databases or none has a
        // query service URI.
        return kqlDatabasesMap;
    }
}
