/*
 * Catalogs the items of a Microsoft Fabric workspace (eventhouses, warehouses, lakehouses with
 * their SQL analytics endpoints and files, and eventstreams with their sources and destinations)
 * as resources in the collector's RDF catalog model. The collect methods share mutable maps passed
 * in by the caller. fabricResourcesById is filled by warehouse, lakehouse and SQL endpoint
 * collection and read when eventstream destinations are resolved, so destination lineage appears
 * only for items already registered there. databaseNameTypes entries are updated in place with the
 * generated database resource and DatabaseAsset, and hostNames gathers every lowercased connection
 * string that was cataloged.
 */
package org.garvora.collectors.microsoft.fabric;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.api.OneLakeApi;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.SqlEndpointProperties;
import org.garvora.collectors.microsoft.fabric.model.Workspace;
import org.garvora.collectors.microsoft.fabric.model.eventstream.EventstreamProperties;
import org.garvora.collectors.microsoft.fabric.model.eventstream.EventstreamTopology;
import org.garvora.microsoft.fabric.EventstreamDestination;
import org.garvora.microsoft.fabric.FabricEventstream;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpoint;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpointIriParameters;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpointMint;
import org.garvora.mint.MintFactory;

/**
 * Collector for Fabric configured by FabricConfig; it writes into the inherited catalogModel and
 * reports progress and warnings through the inherited event reporter.
 */
@Slf4j
public class FabricCollector extends AbstractBaseKosCollector<FabricConfig> {

    /**
     * Fetches the workspace's eventhouses, catalogs each one with its query and ingestion URIs,
     * and links it to KQL database resources that the caller has already put in kqlDatabases,
     * keyed by Fabric item id.
     */
    private void collectEventhouses(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                    MicrosoftFabricApi api,
                                    Workspace workspace,
                                    Map<String,Resource> kqlDatabases,MintFactory mintFactory){
        getEventReporter().reportStatusUpdateInfo("Cataloging Eventhouses for Workspace " + workspace.getDisplayName());
        var eventhouses = api.getEventhouses(workspace.getId());
        log.debug("Workspace {} has {} eventhouses", workspace.getDisplayName(), eventhouses.size());
        // Eventhouses with a null id are dropped because the id feeds both the generated IRI and
        // localId.
        eventhouses.stream().filter(eventhouse -> eventhouse.getId() != null).forEach(eventhouse -> {
            var eventhouseId = eventhouse.getId();
            var fabricEventhouse = generateFabricEventhouse(config,statefulGenerator,eventhouseId,mintFactory);
            fabricEventhouse.description(eventhouse.getDescription())
                    .title(eventhouse.getDisplayName())
                    .localId(eventhouseId)
                    .addToCatalog(getCatalogResource(), getCollectorResource());
            if (eventhouse.getProperties() != null) {
                var properties = eventhouse.getProperties();
                fabricEventhouse.queryServiceUri(properties.getQueryServiceUri());
                fabricEventhouse.ingestionServiceUri(properties.getIngestionServiceUri());
                // Null database ids are skipped, and an id with no entry in kqlDatabases produces
                // no link and no warning, so unknown databases are silently left out.
                properties.getDatabasesItemIds().stream().filter(Objects::nonNull).forEach(databaseId -> {
                    var kqlDatabase = kqlDatabases.get(databaseId);
                    if(kqlDatabase != null){
                        fabricEventhouse.hasChildKqlDatabase(kqlDatabase);
                    }
                });
            }
            // Each eventhouse is emitted even when it has no properties and therefore no URIs or
            // database links.
            fabricEventhouse.emit();
        });
    }

    /**
     * Maps a lowercase Fabric type string to its catalog class; for example "sqlendpoint" gives
     * FabricSqlAnalyticsEndpoint. Matching is exact and case-sensitive, so "Warehouse" or any
     * other value falls to the generic Database class, and a null argument throws
     * NullPointerException from the String switch.
     */
    private Resource getDatabaseResourceType(final String resourceType) {
        return switch (resourceType) {
            case "warehouse" -> MicrosoftFabricKosTerms.FabricWarehouse;
            case "sqlendpoint" -> MicrosoftFabricKosTerms.FabricSqlAnalyticsEndpoint;
            case "kqldatabase" -> MicrosoftFabricKosTerms.FabricKqlDatabase;
            default -> KosTerms.Database;
        };
    }

    /**
     * Catalogs each warehouse that has a usable connection string, links it to the workspace, and
     * registers it in the shared maps so that eventstream destinations and database lookups by
     * display name can find it later.
     */
    private void collectWarehouses(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                   MicrosoftFabricApi api, Resource workspaceResource,
                                   Workspace workspace, Set<String> hostNames,
                                   Map<String, FabricResourceInfo> fabricResourcesById,
                                   Map<String, FabricDatabaseInfo> databaseNameTypes,MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Cataloging Warehouses for Workspace " + workspace.getDisplayName());
        var warehouses = api.getWarehouses(workspace.getId());
        warehouses.forEach(warehouse -> {
            // Warehouses without a properties object are skipped with no warning and never reach
            // any of the shared maps.
            if (warehouse.getProperties() != null) {
                var properties = warehouse.getProperties();
                String connectionString = properties.getConnectionString();
                // An empty or null connection string produces only a warning; no resource,
                // hostNames entry or map registration is made for that warehouse.
                if (StringUtils.isEmpty(connectionString)) {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            ("Fabric Warehouse %s has no connection information/configuration or a problem occurred with the Fabric APIs, unable to catalog this Fabric Warehouse.")
                                    .formatted(warehouse.getDisplayName()));
                } else {
                    // Lowercasing first means the same host written in a different case yields one
                    // location and one hostNames entry.
                    connectionString = connectionString.toLowerCase();
                    // The SQL Server default port is passed in for use when the connection string
                    // carries no port, and the resulting location feeds both the warehouse IRI and
                    // the DatabaseAsset below.
                    var location = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(connectionString,
                            DatabaseTypeUtil.getDatabaseTypeDefaultPort("sqlserver"));
                    var warehouseResource = generateFabricWarehouse(config,statefulGenerator,mintFactory,warehouse,location);
                    warehouseResource
                            .collationType(properties.getCollationType())
                            .connectionInfo(properties.getConnectionInfo())
                            .fabricId(warehouse.getId())
                            .lastModified(getNullableLocalDateTimeLiteral(properties.getLastUpdatedTime()))
                            .created(getNullableLocalDateTimeLiteral(properties.getCreatedDate()))
                            .title(warehouse.getDisplayName())
                            .description(warehouse.getDescription())
                            .emit();
                    // Adds the workspace containsFabricResource edge directly to catalogModel,
                    // alongside the warehouse's own emitted statements.
                    catalogModel.add(workspaceResource, MicrosoftFabricKosTerms.containsFabricResource, warehouseResource.getWrappedResource());
                    hostNames.add(connectionString);
                    // Keyed by Fabric id, which is the itemId that eventstream destinations refer
                    // to.
                    fabricResourcesById.put(warehouse.getId(), new FabricResourceInfo(warehouse.getDisplayName(), workspace.getId(), warehouseResource.getWrappedResource(), warehouse.getType()));
                    // databaseNameTypes is keyed by display name and is only updated, never added
                    // to, so a warehouse whose name has no entry gets no DatabaseAsset.
                    FabricDatabaseInfo dbInfo = databaseNameTypes.get(warehouse.getDisplayName());
                    if (dbInfo != null) {
                        dbInfo.setDbResource(warehouseResource.getWrappedResource());
                        // The display name serves as both name and id of the asset, matching the
                        // key used for the lookup above.
                        dbInfo.setDatabaseAsset(DatabaseAsset.builder()
                                .context(config.getContext())
                                .subContext(config.getSubContext())
                                .location(location)
                                .name(warehouse.getDisplayName())
                                .id(warehouse.getDisplayName())
                                .build());
                    }
                }
            }
        });
    }

    /**
     * For each eventstream id, fetches topology and properties separately; either may be null, and
     * each missing part costs only its own warning, so the eventstream itself is always generated
     * and emitted.
     */
    private void collectEventstreams(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                     MicrosoftFabricApi api,
                                     Workspace workspace, List<String> eventstreamIds,
                                     Map<String, FabricResourceInfo> fabricResourcesById,MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Cataloging Eventstreams for Workspace " + workspace.getDisplayName());
        eventstreamIds.forEach(eventstreamId -> {
            EventstreamTopology eventstreamTopology = api.getEventstreamTopology(workspace.getId(), eventstreamId);
            EventstreamProperties eventstreamProperties = api.getEventstreamProperties(workspace.getId(), eventstreamId);
            var fabricEventstream = generateFabricEventstream(config,statefulGenerator,eventstreamId,mintFactory);

            if (eventstreamProperties != null) {
                fabricEventstream.retentionTimeInDays(eventstreamProperties.getRetentionTimeInDays());
                // The raw throughput level from the API is converted to a catalog resource by
                // EventstreamThroughputLevel before being attached.
                fabricEventstream.hasEventThroughputLevel(EventstreamThroughputLevel.getEventstreamThroughputLevelResource(eventstreamProperties.getEventThroughputLevel()));
            } else {
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, ("Eventstream properties is not cataloged as it is not available for eventstream: %s").formatted(eventstreamId));
            }

            if (eventstreamTopology != null) {
                // Sources and destinations are attached to the same eventstream object before it
                // is emitted further down, and destination lineage depends on fabricResourcesById
                // being filled by the warehouse and lakehouse passes.
                collectEventstreamSources(config, statefulGenerator, eventstreamTopology.getSources(), eventstreamId, fabricEventstream,mintFactory);
                collectEventstreamDestinations(config, statefulGenerator, eventstreamTopology.getDestinations(), eventstreamId, fabricEventstream, fabricResourcesById,mintFactory);
            } else {
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, ("Eventstream sources and destinations are not cataloged as eventstream topology is not available for eventstream: %s").formatted(eventstreamId));
            }
            fabricEventstream.emit();
        });
    }

    /**
     * Creates one source resource per topology source, generated from the eventstream id together
     * with the source id, and links it from the eventstream.
     */
    private void collectEventstreamSources(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                           List<EventstreamTopology.EventstreamSource> eventstreamSources,
                                           String eventstreamId, FabricEventstream fabricEventstream,MintFactory mintFactory) {

        eventstreamSources.forEach(source -> {
            var eventstreamSource = generateEventstreamSource(config,statefulGenerator,eventstreamId,source.getId(),mintFactory);
            eventstreamSource.sourceType(source.getType())
                    .sourceStatus(source.getStatus())
                    .localId(source.getId())
                    .title(source.getName())
                    .addToCatalog(getCatalogResource(), getCollectorResource());
            // The link is set on the eventstream object here and on the source before emitting the
            // source.
            fabricEventstream.hasEventstreamSource(eventstreamSource);
            eventstreamSource.emit();
        });
    }

    /**
     * Creates one destination resource per topology destination and, where properties allow,
     * records lineage from the eventstream to the target item or delta table. The destination is
     * linked and emitted whichever lineage branch is taken.
     */
    private void collectEventstreamDestinations(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                                List<EventstreamTopology.EventstreamDestination> eventstreamDestinations,
                                                String eventstreamId, FabricEventstream fabricEventstream,
                                                Map<String, FabricResourceInfo> fabricResourcesById,MintFactory mintFactory) {

        eventstreamDestinations.forEach(destination -> {
            var eventstreamDestination = generateEventstreamDestination(config,statefulGenerator,eventstreamId,destination.getId(),mintFactory);
            eventstreamDestination.destinationType(destination.getType())
                    .destinationStatus(destination.getStatus())
                    .localId(destination.getId())
                    .title(destination.getName())
                    .addToCatalog(getCatalogResource(), getCollectorResource());

            // Without properties there is no item id to resolve, so only the destination node
            // itself is cataloged.
            if(destination.getProperties() != null) {
                var itemId = destination.getProperties().getItemId();
                if(StringUtils.isNotEmpty(itemId)) {
                    // Only an exact, case-sensitive "Lakehouse" type gets table-level lineage;
                    // every other type is resolved at item level through fabricResourcesById.
                    if(StringUtils.isNotEmpty(destination.getType()) && destination.getType().equals("Lakehouse")){
                        if (StringUtils.isNotEmpty(destination.getProperties().getDeltaTable())) {
                            // An empty schema falls back to "dbo"; for example, a destination with
                            // deltaTable "events" and no schema targets table dbo.events inside
                            // lakehouse itemId.
                            var schemaName = StringUtils.isNotEmpty(destination.getProperties().getSchema()) ? destination.getProperties().getSchema() : "dbo";
                            var deltaLakehouseTable = generateFabricDeltaLakehouseTable(config,itemId,schemaName,destination.getProperties().getDeltaTable(), statefulGenerator,mintFactory);
                            eventstreamDestination.publishesDataTo(deltaLakehouseTable.getWrappedResource());
                            // The reverse edge points from the table to the eventstream, not to
                            // the destination node.
                            catalogModel.add(deltaLakehouseTable.getWrappedResource(), KosTerms.sourcedDataFrom, fabricEventstream.getWrappedResource());
                        }else{
                            log.debug("Delta Table name is not available for lakehouse id {} for eventstream destination {} in eventstream {} to add table level lineage, hence adding destination item level lineage", itemId, destination.getName(), eventstreamId);
                            // Without a table name the whole lakehouse item becomes the lineage
                            // target, provided the lakehouse pass has registered it under this
                            // itemId.
                            catalogEventStreamDestinationResource(itemId, eventstreamId, destination, fabricResourcesById, eventstreamDestination, fabricEventstream);
                        }
                    }else{
                        catalogEventStreamDestinationResource(itemId, eventstreamId, destination, fabricResourcesById, eventstreamDestination, fabricEventstream);
                    }
                }else{
                    log.debug("The destination resource Id is empty or not found for destination {} of type {} in eventstream {}", destination.getName(), destination.getType(), eventstreamId);
                }
            }else{
                log.debug("No properties found for destination {} of type {} in eventstream {}. Lineage is not cataloged", destination.getName(), destination.getType(), eventstreamId);
            }
            // Attached after the lineage branches so every destination is linked, including those
            // whose lineage could not be resolved.
            fabricEventstream.hasEventstreamDestination(eventstreamDestination);
            eventstreamDestination.emit();
        });
    }

    /**
     * Resolves a destination's itemId against resources registered by earlier collect passes. On a
     * match it writes publishesDataTo from the destination node and sourcedDataFrom from the
     * target to the eventstream; with no match it only logs at debug level, so unregistered item
     * types produce no lineage.
     */
    private void catalogEventStreamDestinationResource(String itemId, String eventstreamId, EventstreamTopology.EventstreamDestination destination,
                                                       Map<String, FabricResourceInfo> fabricResourcesById,
                                                       EventstreamDestination eventstreamDestination,
                                                       FabricEventstream fabricEventstream) {
        FabricResourceInfo fabricResourceInfo = fabricResourcesById.get(itemId);
        if (fabricResourceInfo != null) {
            Resource fabricResource = fabricResourceInfo.getResource();
            eventstreamDestination.publishesDataTo(fabricResource);
            catalogModel.add(fabricResource, KosTerms.sourcedDataFrom, fabricEventstream.getWrappedResource());
        }
        else {
            log.debug("The destination {} of type {} in eventstream {} is not supported.", destination.getName(), destination.getType(), eventstreamId);
        }
    }


    /**
     * Catalogs each lakehouse, its SQL analytics endpoint when one can be generated, its delta
     * tables, and its Files and Tables folders. The SQL endpoint step decides how much of the rest
     * runs.
     */
    private void collectLakehouses(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                   MicrosoftFabricApi api,
                                   OneLakeApi oneLakeApi,
                                   Resource workspaceResource,
                                   Workspace workspace, Set<String> hostNames,
                                   Map<String, FabricResourceInfo> fabricResourcesById,
                                   Map<String, FabricDatabaseInfo> databaseNameTypes,MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Cataloging Lakehouses for Workspace " + workspace.getDisplayName());
        var lakehouses = api.getLakehouses(workspace.getId());
        lakehouses.forEach(lakehouse -> {
            var fabricLakehouse = generateFabricLakehouse(config,statefulGenerator,lakehouse.getId(),mintFactory);
            // OneLake paths, default schema and descriptive fields are set before the SQL endpoint
            // is resolved, so they are present whether or not an endpoint exists.
            fabricLakehouse
                    .onelakeFilesPath(lakehouse.getProperties().getOneLakeFilesPath())
                    .onelakeTablesPath(lakehouse.getProperties().getOneLakeTablesPath())
                    .defaultSchema(lakehouse.getProperties().getDefaultSchema())
                    .title(lakehouse.getDisplayName())
                    .localId(lakehouse.getId())
                    .description(lakehouse.getDescription());
            // Remains null unless the lakehouse reports SQL endpoint properties.
            SqlEndpointInfo sqlEndpointInfo = null;
            if(lakehouse.getProperties() != null && lakehouse.getProperties().getSqlEndpointProperties() != null) {
                sqlEndpointInfo = collectSqlEndpointInfo(config, statefulGenerator, workspaceResource, workspace, hostNames, fabricResourcesById, databaseNameTypes,mintFactory, lakehouse.getProperties().getSqlEndpointProperties());
            }
            // collectSqlEndpointInfo never returns null, but its endpoint is null when the id or
            // connection string is empty or no databaseNameTypes entry matches, which also leads
            // to this warning.
            if (sqlEndpointInfo != null && sqlEndpointInfo.getFabricSqlEndpoint() != null) {
                fabricLakehouse.hasSqlEndpoint(sqlEndpointInfo.getFabricSqlEndpoint());
            } else {
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        ("Fabric Lakehouse %s has no SQL Endpoint configuration or a problem occurred with the Fabric APIs, unable to catalog the SQL Endpoint for this lakehouse.")
                                .formatted(lakehouse.getDisplayName()));
                // Clearing the holder here means a lakehouse whose endpoint was not generated also
                // skips table and file collection, even if a connection string was found.
                sqlEndpointInfo = null;
            }
            fabricLakehouse.emit();
            // The lakehouse is registered whether or not it has an endpoint, so eventstream
            // destinations can still resolve it at item level.
            fabricResourcesById.put(lakehouse.getId(), new FabricResourceInfo(lakehouse.getDisplayName(), workspace.getId(), fabricLakehouse.getWrappedResource(), lakehouse.getType()));
            catalogModel.add(workspaceResource, MicrosoftFabricKosTerms.containsFabricResource, fabricLakehouse.getWrappedResource());

            SqlEndpointInfo finalSqlEndpointInfo = sqlEndpointInfo;
            // Defaults to empty so the Tables pass below always receives a non-null map.
            Map<String,Resource> deltaTablesByPath = new HashMap<>();
            if(hasDatabaseInfo(finalSqlEndpointInfo)) {
                // Tables are cataloged only when hasDatabaseInfo accepts the holder; the returned
                // map, keyed by path, is what lets the Tables folder pass relate its paths to
                // those table resources.
                deltaTablesByPath = catalogLakehouseTables(config,api, oneLakeApi, workspace, lakehouse, fabricLakehouse, finalSqlEndpointInfo, statefulGenerator,mintFactory);
            }
            if(finalSqlEndpointInfo != null) {
                // The Files root gets an empty table map, while the Tables root gets the map built
                // just above, so table cataloging must precede this pair.
                collectLakehouseFiles(config,oneLakeApi, workspace, lakehouse, finalSqlEndpointInfo.getSqlEndpoint(), fabricLakehouse, "Files",mintFactory,Collections.emptyMap());
                collectLakehouseFiles(config,oneLakeApi, workspace, lakehouse, finalSqlEndpointInfo.getSqlEndpoint(), fabricLakehouse, "Tables",mintFactory,deltaTablesByPath);
            }else{
                getEventReporter().reportWarning("The sql endpoint details are not available to collect lakehouse files.");
            }
        });
    }

    /**
     * Builds the SQL analytics endpoint for a lakehouse when both its id and connection string are
     * present and a databaseNameTypes entry carries the same Fabric resource id. It then emits the
     * endpoint, registers it in fabricResourcesById and links it to the workspace, and fills the
     * matched entry in place. The result is always non-null; the endpoint and dbInfo stay null
     * when no match is found.
     */
    private SqlEndpointInfo collectSqlEndpointInfo(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                                   Resource workspaceResource, Workspace workspace, Set<String> hostNames,
                                                   Map<String, FabricResourceInfo> fabricResourcesById,
                                                   Map<String, FabricDatabaseInfo> databaseNameTypes,MintFactory mintFactory,
                                                   SqlEndpointProperties sqlEndpointProperties){
        var sqlEndpoint = sqlEndpointProperties.getConnectionString();
        FabricDatabaseInfo dbInfo = null;
        FabricSqlAnalyticsEndpoint fabricSqlEndpoint = null;
        if (!StringUtils.isEmpty(sqlEndpointProperties.getId()) && !StringUtils.isEmpty(sqlEndpoint)) {
            sqlEndpoint = sqlEndpoint.toLowerCase();
            // The host is recorded as soon as id and connection string exist, even if no database
            // entry matches and no endpoint is generated.
            hostNames.add(sqlEndpoint);
            var location = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(sqlEndpoint, DatabaseTypeUtil.getDatabaseTypeDefaultPort("sqlserver"));
            // databaseNameTypes is keyed by name, so finding the entry by Fabric id takes a linear
            // scan of its values, and the first match wins.
            dbInfo = databaseNameTypes.values().stream().filter(db -> db.getFabricResourceId().equals(sqlEndpointProperties.getId())).findFirst().orElse(null);
            if (dbInfo != null) {
                var sqlEndpointIriParameters = FabricSqlAnalyticsEndpointIriParameters.builder()
                        .context(config.getContext())
                        .subcontext(config.getSubContext())
                        .databaseLocation(location)
                        .databaseId(dbInfo.getDbName())
                        .build();
                // The mint is looked up by the IRI parameter class and cast to the endpoint mint
                // that the generator expects.
                FabricSqlAnalyticsEndpointMint sqlEndpointMint = (FabricSqlAnalyticsEndpointMint) mintFactory.getMintFor(FabricSqlAnalyticsEndpointIriParameters.class);
                // The endpoint IRI is built from context, subcontext, host location and database
                // name, so two lakehouses resolving to the same location and database name get the
                // same IRI.
                fabricSqlEndpoint = statefulGenerator.generateFabricSqlAnalyticsEndpoint(sqlEndpointIriParameters, sqlEndpointMint);
                fabricSqlEndpoint
                        .provisioningStatus(sqlEndpointProperties.getProvisioningStatus())
                        .sqlEndpointConnectionString(sqlEndpoint)
                        .fabricId(sqlEndpointProperties.getId())
                        .title(dbInfo.getDbName())
                        .emit();
                // Registered under the endpoint's own id with type "Database" and the database
                // name as display name.
                fabricResourcesById.put(sqlEndpointProperties.getId(), new FabricResourceInfo(dbInfo.getDbName(), workspace.getId(), fabricSqlEndpoint.getWrappedResource(), "Database"));
                catalogModel.add(workspaceResource, MicrosoftFabricKosTerms.containsFabricResource, fabricSqlEndpoint.getWrappedResource());
                // Mutates the shared entry so later steps that read databaseNameTypes see the
                // endpoint resource and its DatabaseAsset.
                dbInfo.setDbResource(fabricSqlEndpoint.getWrappedResource());
                dbInfo.setDatabaseAsset(DatabaseAsset.builder()
                        .context(config.getContext())
                        .subContext(config.getSubContext())
                        .location(location)
                        .name(dbInfo.getDbName())
                        .id(dbInfo.getDbName())
                        .build());
            }
        }
        // When the id or connection string was empty, the returned sqlEndpoint is the connection
        // string as received, not lowercased.
        return new SqlEndpointInfo(fabricSqlEndpoint, dbInfo, sqlEndpoint);
    }

    /**
     * Holds the result of collectSqlEndpointInfo: the generated endpoint and matched database
     * entry, both null when no entry matched, and the connection string, lowercased only when the
     * id and string were both present.
     */
    @AllArgsConstructor
    @Getter
    private static class SqlEndpointInfo {
        private FabricSqlAnalyticsEndpoint fabricSqlEndpoint;

        private FabricDatabaseInfo dbInfo;

        private String sqlEndpoint;
    }

}
