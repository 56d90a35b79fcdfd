/*
 * Harvests Microsoft Fabric metadata into the collector's catalog model. It authenticates to the
 * Fabric and OneLake APIs, lists workspaces, keeps those that pass the include/exclude name
 * filters, and catalogs each kept workspace and its children. Two maps, resources by ID and
 * database info by SQL endpoint host, are filled during that workspace pass and then read by the
 * Power BI delegate collector and the data pipeline processor, so those two steps must run
 * afterwards. Delegate collectors write into their own models, and each model is merged into the
 * catalog only after its duplicate collector-execution resources are removed.
 */
package org.garvora.collectors.microsoft.fabric;

import com.codahale.metrics.MetricRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.AzureKosTerms;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.api.OneLakeApi;
import org.garvora.collectors.microsoft.fabric.jdbc.FabricSqlServerDelegateCollector;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.Workspace;
import org.garvora.collectors.microsoft.fabric.model.environment.Environment;
import org.garvora.collectors.microsoft.fabric.model.environment.Library;
import org.garvora.collectors.microsoft.fabric.model.environment.SparkComputeConfiguration;
import org.garvora.collectors.microsoft.fabric.pipeline.DataPipelineProcessor;
import org.garvora.collectors.microsoft.fabric.powerbi.FabricPowerBIDelegateCollector;
import org.garvora.collectors.powerbi.PowerBiCollectorConfig;
import org.garvora.collectors.sqlserver.SqlServerConfig;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.LogbackEventReporter;
import org.garvora.microsoft.fabric.FabricDataPipeline;
import org.garvora.microsoft.fabric.FabricEnvironment;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTable;
import org.garvora.mint.MintFactory;

@Slf4j
public class FabricCollector extends AbstractBaseKosCollector<FabricConfig> {

    public static final String COLLECTOR_NAME = "Microsoft Fabric";
    public static final String DEFAULT_SCHEMA_NAME = "dbo";
    /**
     * Format string with two %s slots: the first fills the segment before the @, the second the
     * path after the host.
     */
    private static final String LAKEHOUSE_BASE_PATH = "abfss://%s@onelake.dfs.fabric.microsoft.com/%s";
    public static final String WAREHOUSE_TYPE = "warehouse";
    public static final String SQLENDPOINT_TYPE = "sqlendpoint";
    public static final String KQLDATABASE_TYPE = "kqldatabase";
    /**
     * Job type names; the pipeline one is passed to collectItemSchedules when pipeline schedules
     * are cataloged.
     */
    public static final String JOB_TYPE_PIPELINE = "Pipeline";
    public static final String JOB_TYPE_REFRESH = "Refresh";
    public static final String JOB_TYPE_RUN_NOTEBOOK = "RunNotebook";
    public static final String JOB_TYPE_SPARK_JOB = "sparkjob";
    private static final String DEFAULT_VALUE_SET_SLUG = "default";

    /**
     * Handed to every delegate collector (Power BI and SQL Server) so they open their connections
     * through the same factory.
     */
    private final ConnectionFactory connectionFactory;
    /**
     * Only the SQL Server delegate collector receives these metrics.
     */
    private final MetricRegistry metrics;

    /**
     * Supported mirrored database source connection types, mapped to their database type resources.
     */
    private static final Map<String, Resource> currentSupportedMirroredDbSources = Map.ofEntries(
            Map.entry("Snowflake", KosTerms.DB_TYPE_SNOWFLAKE),
            Map.entry("SQL", KosTerms.DB_TYPE_SQLSERVER)
    );

    /**
     * "Specialized" types are types that are typed as a more generic type but are more specialized and are also more useful to keep.
     */
    private static final List<Resource> specializedTableTypes = List.of(MicrosoftFabricKosTerms.FabricMirroredDatabaseTable);

    public FabricCollector(@NonNull ConnectionFactory connectionFactory, @NonNull MetricRegistry metrics, @NonNull Model model) {
        super(model);
        this.connectionFactory = connectionFactory;
        this.metrics = metrics;
    }

    /**
     * Checks credentials and access without cataloging. Both APIs authenticate up front, but their
     * outcomes are checked separately. Fabric is checked first and must succeed before workspaces
     * are listed. OneLake is checked after, so a OneLake failure still reports the workspace count
     * first. The Power BI dry run follows. On success the method returns null.
     */
    @Override
    public KosDryRunResult dryRun(FabricConfig config, MintFactory mintFactory) {
        EventReporter eventReporter = LogbackEventReporter.forSource(getClass());
        try {
            var api = new MicrosoftFabricApi(config, eventReporter);
            api.authenticate();
            var oneLakeApi = new OneLakeApi(config, eventReporter);
            oneLakeApi.authenticate();
            if (!api.successfullyAuthenticated()) {
                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication,
                        "Dry Run failed. Check client ID, client secret, and tenant ID are correct, and the service principal has been added to workspaces.");
                throw new CollectorException("Authentication to the Microsoft Fabric API failed.");
            }
            eventReporter.reportStatusUpdateInfo("Successfully authenticated to Microsoft Fabric API");
            var fetchedWorkspaces = api.getWorkspaces();
            // A null workspace list is treated as empty, so the count below reports 0 instead of
            // failing.
            var workspaces = fetchedWorkspaces == null ? List.<Workspace>of() : fetchedWorkspaces;

            eventReporter.reportStatusUpdateInfo("Number of Workspaces available for harvesting: " + workspaces.size());
            // Joins display names with ", ", for example workspaces A, B and C give "A, B, C". An
            // empty list gives "".
            eventReporter.reportStatusUpdateInfo("List of Workspaces available: " + workspaces.stream().map(Workspace::getDisplayName).reduce((a, b) -> a + ", " + b).orElse(""));
            if (!oneLakeApi.successfullyAuthenticated()) {
                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication,
                        "Dry Run failed. Check client ID, client secret, and tenant ID are correct and that OneLake APIs are accessible for the principal.");
                throw new CollectorException("Authentication to OneLake failed.");
            }
            eventReporter.reportStatusUpdateInfo("Successfully authenticated to OneLake API");

            eventReporter.reportStatusUpdateInfo("Executing Power BI dry run. Note the Power BI collector is run by the Fabric Collector in order to catalog additional details and lineage from Power BI APIs.");
            // Throwaway model: the dry run only validates, so nothing the Power BI delegate writes
            // here reaches the catalog.
            var model = ModelFactory.createDefaultModel();
            // Create a Fabric Power BI collector to run any dry run validations
            var powerbiCollector = new FabricPowerBIDelegateCollector(Map.of(), Map.of(), api, this.connectionFactory, model);
            PowerBiCollectorConfig powerbiConfig = config.getPowerBISubCollectorConfig();
            powerbiCollector.dryRun(powerbiConfig, mintFactory);
            return null;
        } catch (Exception e) {
            throw new CollectorException("Dry run failed: " + e.getMessage(), e);
        }
    }

    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(MicrosoftFabricKosTerms.CANONICAL_NS_MAP, AzureKosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected void collectDetail(FabricConfig config, MintFactory mintFactory) {
        var api = new MicrosoftFabricApi(config, getEventReporter());
        api.authenticate();
        var oneLakeApi = new OneLakeApi(config, getEventReporter());
        oneLakeApi.authenticate();
        var workspaces = api.getWorkspaces();

        // One generator is created per run and shared by all workspaces and by pipeline
        // processing.
        var statefulGenerator = MicrosoftFabricKosTerms.statefulGenerator(this.catalogModel, config.getIriBase());
        if (workspaces != null && !workspaces.isEmpty()) {
            // Copying the names into sets collapses duplicates and gives constant-time lookups
            // during filtering.
            Set<String> excludedWorkspaceNames = new HashSet<>(config.getExcludedWorkspaces());
            Set<String> includedWorkspaceNames = new HashSet<>(config.getIncludedWorkspaces());
            logWorkspaceFilterMessages(excludedWorkspaceNames, includedWorkspaceNames);
            var filteredWorkspaces = new ArrayList<Workspace>();
            var databaseInfoByHost = new HashMap<String, Map<String, FabricDatabaseInfo>>();
            var fabricResourcesById = new HashMap<String, FabricResourceInfo>();
            workspaces.forEach(workspace -> {
                if (shouldIncludeWorkspace(includedWorkspaceNames, excludedWorkspaceNames, workspace)) {
                    var workspaceResource = collectFabricWorkspace(config, workspace, mintFactory);
                    // When no workspace resource comes back, its children are skipped and it is
                    // not registered by ID. It is still added to the filtered list, so the
                    // missing-workspace check counts it as found.
                    if (workspaceResource != null) {
                        getEventReporter().reportStatusUpdateInfo("Cataloging workspace %s with ID %s".formatted(workspace.getDisplayName(), workspace.getId()));
                        // The workspace is registered by ID before its children are collected,
                        // alongside the item entries the later passes look up.
                        fabricResourcesById.put(workspace.getId(),
                                new FabricResourceInfo(workspace.getDisplayName(), workspace.getId(), workspaceResource, workspace.getType()));
                        collectFabricWorkspaceChildren(config, statefulGenerator, api, oneLakeApi, workspaceResource, workspace, fabricResourcesById, databaseInfoByHost, mintFactory);
                    }
                    filteredWorkspaces.add(workspace);
                }
            });
            // Runs after every workspace is processed because the Power BI delegate reads the
            // fully populated resource and host maps. Pipeline details come after that.
            collectPowerBITypeResourceDetails(config, fabricResourcesById, databaseInfoByHost, api);
            collectDataPipelineDetails(config, statefulGenerator, api, fabricResourcesById, databaseInfoByHost, mintFactory);
            logMissingWorkspaceWarning(includedWorkspaceNames, filteredWorkspaces);

        } else if (workspaces != null) {
            // Only warn on an empty workspace list; a null result gets no warning here.
            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "No workspaces found for the provided credentials. Nothing will be cataloged.",
                    "Check the service principal has been added to workspaces and the Fabric APIs are properly enabled.");
        }
    }

    /**
     * Pipelines are found by querying the catalog for resources typed as Fabric data pipelines.
     * This works only because the workspace pass has already written those pipeline resources into
     * the model.
     */
    private void collectDataPipelineDetails(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MicrosoftFabricApi api, Map<String, FabricResourceInfo> fabricResourcesById, Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost, MintFactory mintFactory) {
        // Fetch each Data Pipeline definition and parse into a processable format
        getEventReporter().reportStatusUpdateInfo("Cataloging details, activities, and lineage for Data Pipelines. This requires fetching individual pipeline definitions, which may take some time depending on the number of pipelines.");
        var processor = new DataPipelineProcessor(this.catalogModel, this, config, api, fabricResourcesById, databaseInfoByHost, getEventReporter(), mintFactory);

        // The matches are copied into a list before iterating. Processing adds triples to the same
        // graph, and changing a Jena graph while one of its find iterators is open raises a
        // ConcurrentModificationException.
        List<Node> dataPipelineNodes = this.catalogModel.getGraph().find(Node.ANY, RDF.type.asNode(), MicrosoftFabricKosTerms.FabricDataPipeline.asNode()).mapWith(Triple::getSubject).toList();
        dataPipelineNodes.forEach(pipeline -> {
            // Only the first localId value is used. A pipeline with no localId yields null and is
            // skipped without a warning.
            Optional<Node> pipelineLocalId = this.catalogModel.getGraph().find(pipeline, KosTerms.localId.asNode(), Node.ANY)
                    .mapWith(Triple::getObject).nextOptional();
            var pipelineId = pipelineLocalId.map(Node::getLiteralLexicalForm).orElse(null);
            if (pipelineId != null) {
                // The localId is also the key in the resource map. A pipeline in the model but
                // missing from the map is reported and not processed.
                var fabricDataPipeline = fabricResourcesById.get(pipelineId);
                if (fabricDataPipeline != null) {
                    FabricDataPipeline dataPipelineResource = generateFabricDataPipeline(config, statefulGenerator, pipelineId, mintFactory);
                    // Schedules are collected under the pipeline job type before the pipeline's
                    // activities and lineage are processed.
                    collectItemSchedules(config, mintFactory, api, dataPipelineResource, fabricDataPipeline.getWorkspaceId(), pipelineId, JOB_TYPE_PIPELINE);
                    processor.processPipeline(fabricDataPipeline.getWorkspaceId(), pipelineId, dataPipelineResource);
                } else {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Fabric Data Pipeline with ID %s not found in Fabric resources map, skipping processing details and lineage.".formatted(pipelineId));
                }
            }
        });
    }

    /**
     * The Power BI delegate receives the host and resource maps, so its lineage can point at
     * Fabric resources and SQL databases already cataloged.
     */
    private void collectPowerBITypeResourceDetails(FabricConfig config, Map<String, FabricResourceInfo> fabricResourcesById, Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost, MicrosoftFabricApi api) {
        //Collect Power BI resources (only harvesting details and lineage as available for Fabric workspaces).
        getEventReporter().reportStatusUpdateInfo("Running Power BI collector to catalog details and lineage for Power BI resources");
        // A separate model keeps the delegate's output apart until duplicates are removed from it.
        Model model = ModelFactory.createDefaultModel();
        // Create a Fabric Power BI collector that collects into its own model
        var powerbiCollector = new FabricPowerBIDelegateCollector(databaseInfoByHost, fabricResourcesById, api, connectionFactory, model);
        PowerBiCollectorConfig powerbiConfig = config.getPowerBISubCollectorConfig();
        powerbiCollector.collect(powerbiConfig);
        Model pbiModel = powerbiCollector.getCatalogModel();
        // The delegate model is merged only when present. Removing the delegate's execution
        // resource first keeps a single execution record in the catalog.
        if (pbiModel != null) {
            // Collector execution resources will be duplicated between the parent and child Power BI collector (for Power BI API execution details), so we need to remove them from the child or they will be cataloged twice
            removeDuplicateCollectorResources(powerbiCollector.getCollectorExecutionResource(), pbiModel);
            this.catalogModel.add(pbiModel);
        }
    }


    /**
     * Warehouses, lakehouses and mirrored databases add their SQL endpoint hosts to a shared set
     * while filling databaseNameTypes. The set deduplicates hosts, so each endpoint is harvested
     * once even when several items share it.
     */
    private void collectSqlDatabaseTypeResourceDetails(FabricConfig config, Workspace workspace, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MicrosoftFabricApi api, Resource workspaceResource,
                                                       OneLakeApi oneLakeApi, Map<String, FabricResourceInfo> fabricResourcesById, Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost,
                                                       Map<String, FabricDatabaseInfo> databaseNameTypes, MintFactory mintFactory) {
        // Warehouses, lakehouses and mirrored databases are cataloged here while gathering the SQL endpoint host names of the workspace.
        Set<String> hostNames = new HashSet<>();
        collectWarehouses(config, statefulGenerator, api, workspaceResource, workspace, hostNames, fabricResourcesById, databaseNameTypes, mintFactory);
        collectLakehouses(config, statefulGenerator, api, oneLakeApi, workspaceResource, workspace, hostNames, fabricResourcesById, databaseNameTypes, mintFactory);
        collectMirroredDatabases(config, statefulGenerator, api, workspaceResource, workspace, hostNames, fabricResourcesById, databaseNameTypes, mintFactory);

        // Copies the host set into a list so each host can be iterated once.
        List<String> hosts = new ArrayList<>(hostNames);

        //Collect from each SQL endpoint host, one at a time
        hosts.forEach(host -> {
            getEventReporter().reportStatusUpdateInfo("Running SQL Server collector to catalog Fabric Lakehouse and Warehouse resources for workspace SQL endpoint %s".formatted(host));
            // Each host has its own try block, so one failing endpoint only logs a warning and the
            // remaining hosts are still collected.
            try {
                Model model = ModelFactory.createDefaultModel();
                // Create a SQL Server collector that collects into its own model
                var sqlServerCollector = new FabricSqlServerDelegateCollector(databaseNameTypes, connectionFactory, metrics, model);
                SqlServerConfig sqlServerConfig = config.getSqlServerSubCollectorConfig(host);
                sqlServerCollector.collect(sqlServerConfig);
                Model sqlServerModel = sqlServerCollector.getCatalogModel();
                if (sqlServerModel != null) {
                    // Collector execution resources will be duplicated between the parent and child SQL Server collector, so we need to remove them from the child or they will be cataloged twice
                    removeDuplicateCollectorResources(sqlServerCollector.getCollectorExecutionResource(), sqlServerModel);
                    catalogModel.add(sqlServerModel);
                    // Runs after every merge because each merge can add the generic table type
                    // back to tables that already carry a specialized type, such as mirrored
                    // database tables.
                    removeFabricDatabaseTableTypeIfSpecialized(catalogModel);
                }
                // Every successful host of a workspace is mapped to the same databaseNameTypes
                // instance. A host whose collection threw is never added, so later Power BI and
                // pipeline lookups find nothing for it.
                databaseInfoByHost.put(host, databaseNameTypes);
            } catch (Exception e) {
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "Failed to collect SQL Server resources for host %s for workspace %s".formatted(host, workspace.getId()),
                        "See the log for more information.", e);
            }
        });
    }

    /**
     * For each environment ID, fetches the environment, then its Spark compute settings and its
     * libraries, three API calls in all. An environment the API returns as null is skipped without
     * a warning.
     */
    private void collectEnvironmentAdditionalDetails(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MicrosoftFabricApi fabricApi, Workspace workspace, List<String> environmentIds, MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Collecting environment additional details for workspace %s with id %s".formatted(workspace.getDisplayName(), workspace.getId()));
        environmentIds.forEach(environmentId -> {
            Environment environment = fabricApi.getEnvironment(workspace.getId(), environmentId);
            if (environment != null) {
                FabricEnvironment fabricEnvironment = generateFabricEnvironment(config, statefulGenerator, environment.getId(), mintFactory);
                catalogEnvironment(environment, fabricEnvironment);

                SparkComputeConfiguration sparkComputeConfiguration = fabricApi.getEnvironmentSparkCompute(workspace.getId(), environment.getId());
                List<Library> libraries = fabricApi.getLibraries(workspace.getId(), environment.getId());

                // Compute settings and libraries are each optional. A null from either call leaves
                // just that part out and still emits the environment.
                if (sparkComputeConfiguration != null) {
                    catalogEnvironmentSparkCompute(sparkComputeConfiguration, fabricEnvironment);
                }
                if (libraries != null) {
                    catalogEnvironmentLibraries(libraries, fabricEnvironment);
                }
                // Emitted last, after all optional details have been attached to the environment.
                fabricEnvironment.emit();
            }
        });
    }

    /**
     * Nothing is recorded without publish details. With them, start time, end time and overall
     * state are always set. The per-component states for Spark libraries and Spark settings are
     * set only when component publish info and that component are present.
     */
    private void catalogEnvironment(Environment environment, FabricEnvironment fabricEnvironment) {
        if (environment.getProperties() != null && environment.getProperties().getPublishDetails() != null) {

            // Start and end times pass through getNullableZonedDateTimeLiteral, and each state
            // string is mapped to a resource by EnvironmentPublishState.
            fabricEnvironment.publishStartTime(getNullableZonedDateTimeLiteral(environment.getProperties().getPublishDetails().getStartTime()))
                    .publishEndTime(getNullableZonedDateTimeLiteral(environment.getProperties().getPublishDetails().getEndTime()))
                    .hasPublishState(EnvironmentPublishState.getPublishStateResource(environment.getProperties().getPublishDetails().getState()));

            if (environment.getProperties().getPublishDetails().getComponentPublishInfo() != null) {

                if (environment.getProperties().getPublishDetails().getComponentPublishInfo().getSparkLibraries() != null) {
                    fabricEnvironment.hasSparkLibrariesPublishState(EnvironmentPublishState.getPublishStateResource(environment.getProperties().getPublishDetails().getComponentPublishInfo().getSparkLibraries().getState()));
                }

                if (environment.getProperties().getPublishDetails().getComponentPublishInfo().getSparkSettings() != null) {
                    fabricEnvironment.hasSparkSettingsPublishState(EnvironmentPublishState.getPublishStateResource(environment.getProperties().getPublishDetails().getComponentPublishInfo().getSparkSettings().getState()));
                }

            }

        }
    }

}
