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
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.ResIterator;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.AzureKosTerms;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms.FabricTableTypeEnum;
import org.garvora.MicrosoftFabricKosTerms.StatefulGenerator;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.azure.RefreshSchedule;
import org.garvora.azure.RefreshScheduleIriParameters;
import org.garvora.azure.RefreshScheduleMint;
import org.garvora.azure.SchedulableResource;
import org.garvora.collectors.FileContainerAsset;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.api.OneLakeApi;
import org.garvora.collectors.microsoft.fabric.jdbc.FabricSqlServerDelegateCollector;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.collectors.microsoft.fabric.model.FabricApiResource;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.Item;
import org.garvora.collectors.microsoft.fabric.model.ItemSchedule;
import org.garvora.collectors.microsoft.fabric.model.KqlDatabase;
import org.garvora.collectors.microsoft.fabric.model.Lakehouse;
import org.garvora.collectors.microsoft.fabric.model.LakehouseTableInfo;
import org.garvora.collectors.microsoft.fabric.model.SqlEndpointProperties;
import org.garvora.collectors.microsoft.fabric.model.Table;
import org.garvora.collectors.microsoft.fabric.model.Warehouse;
import org.garvora.collectors.microsoft.fabric.model.Workspace;
import org.garvora.collectors.microsoft.fabric.model.environment.Environment;
import org.garvora.collectors.microsoft.fabric.model.environment.Library;
import org.garvora.collectors.microsoft.fabric.model.environment.SparkComputeConfiguration;
import org.garvora.collectors.microsoft.fabric.model.eventstream.EventstreamProperties;
import org.garvora.collectors.microsoft.fabric.model.eventstream.EventstreamTopology;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroredDatabase;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroredDatabaseDefinition;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroringStatus;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.MirroringStatusTypes;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.TableMirroringStatus;
import org.garvora.collectors.microsoft.fabric.model.mirroreddatabase.TableMirroringStatusTypes;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeColumn;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeFile;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeSchema;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeTable;
import org.garvora.collectors.microsoft.fabric.model.sparkjobdefinition.SparkJobDefinition;
import org.garvora.collectors.microsoft.fabric.model.sparkjobdefinition.SparkJobDefinitionInfo;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.ValueSet;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.Variable;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.VariableLibrary;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.VariableLibraryDefinition;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.VariableOverride;
import org.garvora.collectors.microsoft.fabric.pipeline.DataPipelineProcessor;
import org.garvora.collectors.microsoft.fabric.powerbi.FabricPowerBIDelegateCollector;
import org.garvora.collectors.powerbi.PowerBiCollectorConfig;
import org.garvora.collectors.powerbi.model.PowerBIObjectType;
import org.garvora.collectors.sqlserver.SqlServerConfig;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.LogbackEventReporter;
import org.garvora.external_ontologies.PROV;
import org.garvora.kos.Database;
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
import org.garvora.microsoft.fabric.EventstreamDestination;
import org.garvora.microsoft.fabric.EventstreamDestinationIriParameters;
import org.garvora.microsoft.fabric.EventstreamDestinationMint;
import org.garvora.microsoft.fabric.EventstreamSource;
import org.garvora.microsoft.fabric.EventstreamSourceIriParameters;
import org.garvora.microsoft.fabric.EventstreamSourceMint;
import org.garvora.microsoft.fabric.FabricDataPipeline;
import org.garvora.microsoft.fabric.FabricDataPipelineIriParameters;
import org.garvora.microsoft.fabric.FabricDataPipelineMint;
import org.garvora.microsoft.fabric.FabricDatabaseTable;
import org.garvora.microsoft.fabric.FabricDatabaseTableIriParameters;
import org.garvora.microsoft.fabric.FabricDatabaseTableMint;
import org.garvora.microsoft.fabric.FabricDataflowGen2Cicd;
import org.garvora.microsoft.fabric.FabricDataflowGen2CicdIriParameters;
import org.garvora.microsoft.fabric.FabricDataflowGen2CicdMint;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTable;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTableIriParameters;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTableMint;
import org.garvora.microsoft.fabric.FabricEnvironment;
import org.garvora.microsoft.fabric.FabricEnvironmentIriParameters;
import org.garvora.microsoft.fabric.FabricEnvironmentMint;
import org.garvora.microsoft.fabric.FabricEventhouse;
import org.garvora.microsoft.fabric.FabricEventhouseIriParameters;
import org.garvora.microsoft.fabric.FabricEventhouseMint;
import org.garvora.microsoft.fabric.FabricEventstream;
import org.garvora.microsoft.fabric.FabricEventstreamIriParameters;
import org.garvora.microsoft.fabric.FabricEventstreamMint;
import org.garvora.microsoft.fabric.FabricGraphQLApi;
import org.garvora.microsoft.fabric.FabricGraphQLApiIriParameters;
import org.garvora.microsoft.fabric.FabricGraphQLApiMint;
import org.garvora.microsoft.fabric.FabricKqlDatabase;
import org.garvora.microsoft.fabric.FabricKqlDatabaseIriParameters;
import org.garvora.microsoft.fabric.FabricKqlDatabaseMint;
import org.garvora.microsoft.fabric.FabricLakehouse;
import org.garvora.microsoft.fabric.FabricLakehouseColumn;
import org.garvora.microsoft.fabric.FabricLakehouseColumnIriParameters;
import org.garvora.microsoft.fabric.FabricLakehouseColumnMint;
import org.garvora.microsoft.fabric.FabricLakehouseIriParameters;
import org.garvora.microsoft.fabric.FabricLakehouseMint;
import org.garvora.microsoft.fabric.FabricMirroredDatabase;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseIriParameters;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseMint;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTable;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTableIriParameters;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTableMint;
import org.garvora.microsoft.fabric.FabricNotebook;
import org.garvora.microsoft.fabric.FabricNotebookIriParameters;
import org.garvora.microsoft.fabric.FabricNotebookMint;
import org.garvora.microsoft.fabric.FabricOrgApp;
import org.garvora.microsoft.fabric.FabricOrgAppIriParameters;
import org.garvora.microsoft.fabric.FabricOrgAppMint;
import org.garvora.microsoft.fabric.FabricResource;
import org.garvora.microsoft.fabric.FabricResourceIriParameters;
import org.garvora.microsoft.fabric.FabricResourceMint;
import org.garvora.microsoft.fabric.FabricSparkJobDefinition;
import org.garvora.microsoft.fabric.FabricSparkJobDefinitionIriParameters;
import org.garvora.microsoft.fabric.FabricSparkJobDefinitionMint;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpoint;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpointIriParameters;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpointMint;
import org.garvora.microsoft.fabric.FabricTable;
import org.garvora.microsoft.fabric.FabricVariableLibrary;
import org.garvora.microsoft.fabric.FabricVariableLibraryIriParameters;
import org.garvora.microsoft.fabric.FabricVariableLibraryMint;
import org.garvora.microsoft.fabric.FabricWarehouse;
import org.garvora.microsoft.fabric.FabricWarehouseIriParameters;
import org.garvora.microsoft.fabric.FabricWarehouseMint;
import org.garvora.microsoft.fabric.JobRun;
import org.garvora.microsoft.fabric.JobRunIriParameters;
import org.garvora.microsoft.fabric.JobRunMint;
import org.garvora.microsoft.fabric.PowerBICommonObjectIriParameters;
import org.garvora.microsoft.fabric.PowerBICommonObjectMint;
import org.garvora.microsoft.fabric.ValueSetCell;
import org.garvora.microsoft.fabric.ValueSetCellIriParameters;
import org.garvora.microsoft.fabric.ValueSetCellMint;
import org.garvora.microsoft.fabric.ValueSetIriParameters;
import org.garvora.microsoft.fabric.ValueSetMint;
import org.garvora.microsoft.fabric.VariableIriParameters;
import org.garvora.microsoft.fabric.VariableMint;
import org.garvora.mint.MintFactory;

import static org.garvora.MicrosoftFabricKosTerms.containsFabricResource;

/**
 * Collector for Fabric configured by FabricConfig; it writes into the inherited catalogModel and
 * reports progress and warnings through the inherited event reporter.
 * <p>
 * Collector for Fabric items; every method here writes into the inherited catalogModel and reports
 * problems through the inherited event reporter instead of throwing.
 * <p>
 * Collector bound to FabricConfig, whose getContext, getSubContext and getTenantId supply the
 * shared prefix of every parameters object built here.
 */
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
     * <p>
     * Maps the source database type string from a mirrored database definition to a catalog
     * database type. The lookup is an exact, case-sensitive match on keys such as "Snowflake" or
     * "SQL", so "snowflake" would not match. Types absent here still get their source database
     * catalogued, only without a hasDatabaseType triple. Map.ofEntries makes the map immutable.
     */
    private static final Map<String, Resource> currentSupportedMirroredDbSources = Map.ofEntries(
            Map.entry("Snowflake", KosTerms.DB_TYPE_SNOWFLAKE),
            Map.entry("SQL", KosTerms.DB_TYPE_SQLSERVER)
    );

    /**
     * "Specialized" types are types that are typed as a more generic type but are more specialized and are also more useful to keep.
     * <p>
     * Table types that specialize FabricDatabaseTable.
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
            logWorkspaceFilterMessages(includedWorkspaceNames, excludedWorkspaceNames);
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


    /*
     * Harvests Microsoft Fabric workspace metadata into an RDF catalog model. Workspaces are filtered
     * by regular-expression include and exclude lists, with inclusion taking precedence. Each kept
     * workspace becomes a resource, and its items are sorted by type into generic Fabric resources,
     * Power BI objects or SQL-style databases. The ids gathered in that pass drive later per-type
     * passes for environments, notebooks, Spark jobs, GraphQL APIs, variable libraries, KQL databases,
     * eventhouses, eventstreams, dataflows and SQL database details, all writing into the shared
     * catalogModel. Helper methods remove duplicated collector-configuration triples from a component
     * model and drop the generic database-table type where a more specific table type is present.
     */





    /**
     * Builds an anonymous SparkCompute node in catalogModel from the API configuration and
     * attaches it to the environment. Dynamic executor allocation and the instance pool get their
     * own anonymous child nodes only when the API returned them. Each Spark property becomes a
     * KeyValuePair node linked through hasSparkProperty.
     */
    private void catalogEnvironmentSparkCompute(SparkComputeConfiguration sparkComputeConfiguration, FabricEnvironment fabricEnvironment) {
        //add to catalog resource
        Resource sparkComputeResource = catalogModel.createResource();
        catalogModel.add(sparkComputeResource, RDF.type, MicrosoftFabricKosTerms.SparkCompute);
        addNullableIntLiteralToModel(sparkComputeResource, MicrosoftFabricKosTerms.driverCores, sparkComputeConfiguration.getDriverCores());
        addNullableIntLiteralToModel(sparkComputeResource, MicrosoftFabricKosTerms.executorCores, sparkComputeConfiguration.getExecutorCores());
        addNullableStringLiteralToModel(sparkComputeResource, MicrosoftFabricKosTerms.driverMemory, sparkComputeConfiguration.getDriverMemory());
        addNullableStringLiteralToModel(sparkComputeResource, MicrosoftFabricKosTerms.executorMemory, sparkComputeConfiguration.getExecutorMemory());
        addNullableStringLiteralToModel(sparkComputeResource, MicrosoftFabricKosTerms.runtimeVersion, sparkComputeConfiguration.getRuntimeVersion());

        // With no dynamic allocation block, no DynamicExecutorAllocationConfiguration node or link
        // is written at all, so an empty node never appears.
        if (sparkComputeConfiguration.getDynamicExecutorAllocation() != null) {
            Resource dynamicExecutorAllocationResource = catalogModel.createResource();
            catalogModel.add(dynamicExecutorAllocationResource, RDF.type, MicrosoftFabricKosTerms.DynamicExecutorAllocationConfiguration);
            addNullableIntLiteralToModel(dynamicExecutorAllocationResource, MicrosoftFabricKosTerms.minExecutors, sparkComputeConfiguration.getDynamicExecutorAllocation().getMinExecutors());
            addNullableIntLiteralToModel(dynamicExecutorAllocationResource, MicrosoftFabricKosTerms.maxExecutors, sparkComputeConfiguration.getDynamicExecutorAllocation().getMaxExecutors());
            // The enabled flag is not stored as a literal. It is turned into a state resource by
            // SparkComputeDynamicExecutorAllocationState and attached through the
            // nullable-resource helper.
            addNullableResourceToModel(dynamicExecutorAllocationResource, MicrosoftFabricKosTerms.hasDynamicExecutorAllocationState, SparkComputeDynamicExecutorAllocationState.getDynamicExecutorAllocationstateResource(sparkComputeConfiguration.getDynamicExecutorAllocation().getEnabled()));
            catalogModel.add(sparkComputeResource, MicrosoftFabricKosTerms.hasDynamicExecutorAllocationConfiguration, dynamicExecutorAllocationResource);
        }

        // The instance pool is stored with the shared title and localId terms plus a
        // Fabric-specific pool type, so catalog queries can treat it like other titled resources.
        if (sparkComputeConfiguration.getInstancePool() != null) {
            Resource instancePoolResource = catalogModel.createResource();
            catalogModel.add(instancePoolResource, RDF.type, MicrosoftFabricKosTerms.InstancePool);
            addNullableStringLiteralToModel(instancePoolResource, KosTerms.title, sparkComputeConfiguration.getInstancePool().getName());
            addNullableStringLiteralToModel(instancePoolResource, KosTerms.localId, sparkComputeConfiguration.getInstancePool().getId());
            addNullableStringLiteralToModel(instancePoolResource, MicrosoftFabricKosTerms.instancePoolType, sparkComputeConfiguration.getInstancePool().getType());
            catalogModel.add(sparkComputeResource, MicrosoftFabricKosTerms.hasInstancePool, instancePoolResource);
        }

        // Each property gets its own anonymous node, so two properties with the same key stay as
        // two separate KeyValuePair nodes rather than being merged.
        sparkComputeConfiguration.getSparkProperties().forEach(sparkProperty -> {
            Resource sparkPropertyResource = catalogModel.createResource();
            catalogModel.add(sparkPropertyResource, RDF.type, KosTerms.KeyValuePair);
            addNullableStringLiteralToModel(sparkPropertyResource, KosTerms.keyValuePairKey, sparkProperty.getKey());
            addNullableStringLiteralToModel(sparkPropertyResource, KosTerms.keyValuePairValue, sparkProperty.getValue());
            catalogModel.add(sparkComputeResource, MicrosoftFabricKosTerms.hasSparkProperty, sparkPropertyResource);
        });

        // The link from environment to compute goes through the FabricEnvironment wrapper rather
        // than a direct catalogModel.add, so the wrapper holds the relation until it is emitted.
        fabricEnvironment.hasSparkCompute(sparkComputeResource);

    }

    /**
     * Turns each library into an anonymous LibraryDependency node with title, version and a
     * library-type resource mapped by EnvironmentLibraryType, then links it to the environment
     * wrapper. An empty list adds nothing.
     */
    private void catalogEnvironmentLibraries(List<Library> libraries, FabricEnvironment fabricEnvironment) {
        libraries.forEach(library -> {
            Resource libraryDependencyResource = catalogModel.createResource();
            catalogModel.add(libraryDependencyResource, RDF.type, MicrosoftFabricKosTerms.LibraryDependency);
            addNullableStringLiteralToModel(libraryDependencyResource, KosTerms.title, library.getName());
            addNullableStringLiteralToModel(libraryDependencyResource, MicrosoftFabricKosTerms.libraryVersion, library.getVersion());
            addNullableResourceToModel(libraryDependencyResource, MicrosoftFabricKosTerms.hasLibraryType, EnvironmentLibraryType.getLibraryTypeResource(library.getLibraryType()));

            fabricEnvironment.hasLibraryDependency(libraryDependencyResource);
        });
    }

    /**
     * Strips collector bookkeeping from a component model: every statement whose subject is the
     * execution resource, plus every collector configuration, configuration property and execution
     * property node together with the statements that point at them.
     */
    private void removeDuplicateCollectorResources(Resource executionResource, Model componentModel) {
        // Only statements with the execution resource as subject are removed here; statements that
        // merely reference it as an object are kept.
        componentModel.removeAll(executionResource, null, null);
        removeTriplesOfType(componentModel, KosCollectorsTerms.CatalogCollectorConfiguration);
        removeTriplesOfType(componentModel, KosCollectorsTerms.ConfigurationProperty);
        removeTriplesOfType(componentModel, KosCollectorsTerms.CollectorExecutionProperty);
    }

    /**
     * For every subject typed with the given class, removes both its outgoing statements and every
     * statement that uses it as the object, so no dangling references to the removed node remain.
     */
    private void removeTriplesOfType(Model model, Resource type) {
        List<Resource> subjects = model.listSubjectsWithProperty(RDF.type, type).toList();
        for (Resource res : subjects) {
            model.removeAll(res, null, null);
            model.removeAll(null, null, res);
        }
    }

    // Drops the generic FabricDatabaseTable type from subjects that also carry a specialized table type
    private void removeFabricDatabaseTableTypeIfSpecialized(Model model) {
        // Matches are collected into a list first and removed after the loop, so the subject
        // iterator is not walked while statements are being deleted.
        List<Statement> statementsToRemove = new ArrayList<>();
        ResIterator subjects = model.listSubjectsWithProperty(RDF.type, MicrosoftFabricKosTerms.FabricDatabaseTable);
        while (subjects.hasNext()) {
            Resource subject = subjects.nextResource();
            // Example: a subject typed both FabricDatabaseTable and FabricMirroredDatabaseTable
            // matches and loses its FabricDatabaseTable type; a subject typed only
            // FabricDatabaseTable matches nothing and keeps it.
            boolean isSpecialized = specializedTableTypes.stream()
                    .anyMatch(specializedType -> model.contains(subject, RDF.type, specializedType));
            if (isSpecialized) {
                statementsToRemove.add(model.createStatement(subject, RDF.type, MicrosoftFabricKosTerms.FabricDatabaseTable));
            }
        }
        catalogModel.remove(statementsToRemove);
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        // The base class resolves the named Turtle file into the graph of ontology individuals
        // specific to this collector.
        return getCollectorOntologyIndividualsInFile(
                "microsoft-fabric-collector-ontology-individuals.ttl"
                );

    }

    @Override
    protected String getCollectorCategory() {
        // Category and name return the same label; changing one does not change the other.
        return "Microsoft Fabric";
    }

    @Override
    protected String getCollectorName() {
        return "Microsoft Fabric";
    }

    /**
     * Reports how the workspace filters will be applied, using the same precedence as
     * shouldIncludeWorkspace. When both lists are non-empty, a configuration warning says the
     * exclusions are ignored. When neither is set, nothing is reported.
     */
    private void logWorkspaceFilterMessages(Set<String> includedWorkspaceNames, Set<String> excludedWorkspaceNames) {
        if (!includedWorkspaceNames.isEmpty()) {
            if (!excludedWorkspaceNames.isEmpty())
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration, "Workspace(s) which were in the exclusion list will be ignored from exclusion because inclusion is defined. These exclusions will be ignored: " + String.join(", ", excludedWorkspaceNames));
            getEventReporter().reportStatusUpdateInfo("Including workspaces matching the following expressions: " + String.join(", ", includedWorkspaceNames));
        } else if (!excludedWorkspaceNames.isEmpty())
            getEventReporter().reportStatusUpdateInfo("Excluding Fabric workspaces matching the following expressions: " + String.join(", ", excludedWorkspaceNames));
    }

    /**
     * Removes from includedWorkspaceNames every pattern that fully matches at least one workspace
     * display name, then warns about the patterns left over. The set is changed in place, so it
     * must be mutable, and the caller sees only the unmatched patterns afterwards.
     */
    private void logMissingWorkspaceWarning(Set<String> includedWorkspaceNames, List<Workspace> workspaces) {
        if (!includedWorkspaceNames.isEmpty()) {
            workspaces.stream()
                    .map(Workspace::getDisplayName)
                    .forEach(name ->
                            includedWorkspaceNames.removeIf(pattern -> Pattern.matches(pattern, name))
                    );
            if (!includedWorkspaceNames.isEmpty()) {
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration, "The following included workspace names or expressions did not have a match for the available workspaces: " + String.join(", ", includedWorkspaceNames));
            }
        }
    }

    /**
     * Returns true when there are no filters. If any inclusion pattern is set, the workspace is
     * kept only when its display name fully matches one of them, and exclusions are not consulted.
     * Otherwise it is kept only when it matches no exclusion pattern.
     */
    private boolean shouldIncludeWorkspace(Set<String> includedWorkspaceNames, Set<String> excludedWorkspaceNames, Workspace workspace) {
        boolean includeWorkspace = true;
        String workspaceName = workspace.getDisplayName();

        if (!includedWorkspaceNames.isEmpty()) {
            // Example: included {"Dev.*"}, excluded {"Dev Test"}: "Dev Test" is kept, because
            // exclusions are ignored once inclusion is defined.
            includeWorkspace = includedWorkspaceNames.stream().anyMatch(pattern -> Pattern.matches(pattern, workspaceName));
        } else if (!excludedWorkspaceNames.isEmpty()) {
            includeWorkspace = excludedWorkspaceNames.stream().noneMatch(pattern -> Pattern.matches(pattern, workspaceName));
        }
        return includeWorkspace;
    }

    private Resource collectFabricWorkspace(FabricConfig config, Workspace workspace, MintFactory mintFactory) {
        // A workspace is treated as a Power BI Group object but typed as FabricWorkspace, so it
        // shares the Power BI object collection path.
        return collectPowerBICommonObject(config, workspace, PowerBIObjectType.Group, MicrosoftFabricKosTerms.FabricWorkspace, mintFactory);
    }

    /**
     * Walks all items of one workspace and dispatches each by its lowercased type. Known Fabric
     * types get a minted FabricResource; Power BI types get a Power BI resource; warehouse and SQL
     * endpoint items are only recorded for the SQL database pass; KQL databases are left to their
     * own pass. Any other type is reported and emitted as a generic FabricResource.
     * fabricResourcesById is filled here, keyed by item id, and is read by the later passes that
     * take it.
     */
    private void collectFabricWorkspaceChildren(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MicrosoftFabricApi api, OneLakeApi oneLakeApi, Resource workspaceResource, Workspace workspace, Map<String, FabricResourceInfo> fabricResourcesById, Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost, MintFactory mintFactory) {
        Map<String, Function<String, FabricResource>> resourceGenerators = getBasicResourceFunctionMap(config, statefulGenerator, mintFactory);
        Map<String, Function<FabricApiResource, Resource>> powerBiResourceGenerators = getPowerBiResourceFunctionMap(config, workspaceResource, mintFactory);
        // Keyed by item display name and local to this workspace. It collects the warehouse and
        // SQL endpoint items handed to collectSqlDatabaseTypeResourceDetails at the end.
        Map<String, FabricDatabaseInfo> databaseNameTypes = new HashMap<>();

        List<String> notebookIds = new ArrayList<>();
        List<String> sparkJobDefinitionIds = new ArrayList<>();
        List<String> dataflowGen2Cicds = new ArrayList<>();
        List<String> graphqlApiIds = new ArrayList<>();
        List<String> environmentIds = new ArrayList<>();
        List<String> eventstreamIds = new ArrayList<>();
        List<String> variableLibraryIds = new ArrayList<>();

        List<Item> workspaceItems = api.getAllWorkspaceItems(workspace.getId());
        log.debug("Workspace {} has {} items", workspace.getDisplayName(), workspaceItems.size());
        // Items without a type or an id are dropped silently: no warning and no resource is
        // produced for them.
        workspaceItems.stream()
                .filter(item -> item.getType() != null && item.getId() != null)
                .forEach(item -> {
                    // Types are lowercased before lookup, so the keys of both generator maps and
                    // the literal type names below must be lowercase to match.
                    String itemType = item.getType().toLowerCase();
                    String itemId = item.getId();

                    // The generator maps are checked in order, so a type present in
                    // resourceGenerators is never handled as a Power BI object even if that map
                    // also holds it.
                    if (resourceGenerators.containsKey(itemType)) {
                        FabricResource fabricResource = resourceGenerators.get(itemType).apply(itemId);
                        fabricResource
                                .description(item.getDescription())
                                .title(item.getDisplayName())
                                .localId(item.getId())
                                .addToCatalog(getCatalogResource(), getCollectorResource())
                                .emit();

                        catalogModel.add(workspaceResource, MicrosoftFabricKosTerms.containsFabricResource, fabricResource.getWrappedResource());
                        // The original, non-lowercased API type is stored in the info record, not
                        // the lowercased lookup key.
                        fabricResourcesById.put(itemId, new FabricResourceInfo(item.getDisplayName(), workspace.getId(), fabricResource.getWrappedResource(), item.getType()));

                        // Ids are queued for follow-up passes only when the type also has an entry
                        // in resourceGenerators; an item of one of these types reaching the
                        // generic branch below is never queued. Items typed "dataflow" feed the
                        // Dataflow Gen2 CI/CD pass.
                        if (itemType.equalsIgnoreCase("notebook") )
                            notebookIds.add(itemId);
                        else if (itemType.equalsIgnoreCase("sparkjobdefinition"))
                            sparkJobDefinitionIds.add(itemId);
                        else if (itemType.equalsIgnoreCase("graphqlapi"))
                            graphqlApiIds.add(itemId);
                        else if (itemType.equalsIgnoreCase("dataflow"))
                            dataflowGen2Cicds.add(itemId);
                        else if (itemType.equalsIgnoreCase("environment"))
                            environmentIds.add(itemId);
                        else if (itemType.equalsIgnoreCase("eventstream"))
                            eventstreamIds.add(itemId);
                        else if (itemType.equalsIgnoreCase("variablelibrary"))
                            variableLibraryIds.add(itemId);
                    } else if (powerBiResourceGenerators.containsKey(itemType)) {
                        Resource powerbiResource = powerBiResourceGenerators.get(itemType).apply(item);
                        // Power BI items are registered by id for later lookups, but no
                        // containsFabricResource link to the workspace is added here.
                        fabricResourcesById.put(itemId, new FabricResourceInfo(item.getDisplayName(), workspace.getId(), powerbiResource, item.getType()));
                    } else if (Set.of("warehouse", "sqlendpoint").contains(itemType)) {
                        FabricDatabaseInfo databaseTypeInfo = FabricDatabaseInfo.builder()
                                .fabricDatabaseType(getDatabaseResourceType(itemType))
                                .workspaceId(workspace.getId())
                                .fabricResourceId(itemId)
                                .dbName(item.getDisplayName())
                                .build();
                        // putIfAbsent keeps the first item seen for a display name. Example: a
                        // warehouse and a SQL endpoint both named "Sales" leave only whichever
                        // came first in the item list.
                        databaseNameTypes.putIfAbsent(item.getDisplayName(), databaseTypeInfo);
                    } else if ("kqldatabase".equals(itemType)) {
                        // KQL databases are collected separately by collectKqlDatabases
                    } else {
                        getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration, "An item was encountered with a currently unsupported type (%s) for item %s in workspace %s.".formatted(itemType, item.getDisplayName(), workspace.getDisplayName()));
                        // Unsupported types still get a catalog resource. Its IRI is minted from
                        // the configured context, subcontext, tenant and the item id, so the item
                        // stays visible and linked to its workspace.
                        FabricResourceIriParameters fabricResourceIriParameters = FabricResourceIriParameters.builder()
                                .context(config.getContext())
                                .subcontext(config.getSubContext())
                                .tenantId(config.getTenantId())
                                .objectId(itemId)
                                .build();
                        // The cast assumes the factory returns a FabricResourceMint for
                        // FabricResourceIriParameters; any other mint type fails here with a
                        // ClassCastException.
                        FabricResourceMint fabricResourceMint = (FabricResourceMint) mintFactory.getMintFor(FabricResourceIriParameters.class);
                        FabricResource fabricResource = statefulGenerator.generateFabricResource(fabricResourceIriParameters, fabricResourceMint);

                        fabricResource
                                .description(item.getDescription())
                                .title(item.getDisplayName())
                                .localId(item.getId())
                                .addToCatalog(getCatalogResource(), getCollectorResource())
                                .emit();

                        catalogModel.add(workspaceResource, MicrosoftFabricKosTerms.containsFabricResource, fabricResource.getWrappedResource());
                        fabricResourcesById.put(itemId, new FabricResourceInfo(item.getDisplayName(), workspace.getId(), fabricResource.getWrappedResource(), item.getType()));

                    }
                });

        // Follow-up passes run only after every item has been classified, because they rely on the
        // id lists and on fabricResourcesById being filled.
        collectEnvironmentAdditionalDetails(config, statefulGenerator, api, workspace, environmentIds, mintFactory);
        collectNotebookAdditionalDetails(config, statefulGenerator, api, workspace, notebookIds, mintFactory);
        collectSparkJobDefinitions(config, statefulGenerator, api, workspace, sparkJobDefinitionIds, mintFactory);
        collectGraphQLApiDefinitions(config, statefulGenerator, api, workspace, graphqlApiIds, mintFactory);
        collectVariableLibraryAdditionalDetails(config, statefulGenerator, api, workspace, variableLibraryIds, mintFactory);
        // KQL databases are collected before eventhouses because the returned map is handed to
        // collectEventhouses; swapping the two calls would pass a map that does not exist yet.
        Map<String, Resource> kqlDatabases = collectKqlDatabases(config, statefulGenerator, api, workspace, workspaceResource, fabricResourcesById, mintFactory);
        collectEventhouses(config, statefulGenerator, api, workspace, kqlDatabases, mintFactory);
        collectEventstreams(config, statefulGenerator, api, workspace, eventstreamIds, fabricResourcesById, mintFactory);
        collectDataflowGen2CicdsJobsAndSchedules(config, statefulGenerator, api, workspace, dataflowGen2Cicds, mintFactory);
        // The SQL database pass runs last and receives both this workspace's databaseNameTypes and
        // the databaseInfoByHost map that the caller passed in.
        collectSqlDatabaseTypeResourceDetails(config, workspace, statefulGenerator, api, workspaceResource, oneLakeApi, fabricResourcesById, databaseInfoByHost, databaseNameTypes, mintFactory);
    }

    /**
     * For each dataflow id, a wrapper is generated and its job runs and schedules are attached
     * under the "Refresh" job type before the wrapper is emitted once. An empty list does nothing.
     */
    private void collectDataflowGen2CicdsJobsAndSchedules(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MicrosoftFabricApi api, Workspace workspace, List<String> dataflowGen2Cicds, MintFactory mintFactory) {
        dataflowGen2Cicds.forEach(id -> {

            FabricDataflowGen2Cicd fabricDataflowGen2Cicd = generateFabricDataflowGen2Cicd(config, statefulGenerator, id, mintFactory);
            collectItemJobRuns(config, statefulGenerator, mintFactory, api, fabricDataflowGen2Cicd, workspace.getId(), id);
            collectItemSchedules(config, mintFactory, api, fabricDataflowGen2Cicd, workspace.getId(), id,"Refresh");
            // Emission comes after runs and schedules so that everything attached to the wrapper
            // is part of what is emitted.
            fabricDataflowGen2Cicd.emit();

        });
    }

    /**
     * For each notebook id, a wrapper is generated and its job runs and schedules are attached
     * under the "RunNotebook" job type, with the definition fetched unless disabled in the config,
     * before the wrapper is emitted.
     */
    private void collectNotebookAdditionalDetails(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MicrosoftFabricApi api, Workspace workspace, List<String> notebookIds, MintFactory mintFactory) {

        notebookIds.forEach(id -> {
            FabricNotebook fabricNotebook = generateFabricNotebook(config, statefulGenerator, id, mintFactory);
            collectItemJobRuns(config, statefulGenerator, mintFactory, api, fabricNotebook, workspace.getId(), id);
            collectItemSchedules(config, mintFactory, api, fabricNotebook, workspace.getId(), id, "RunNotebook");


            if (!config.isDisableNotebookDefinition()) {
                getEventReporter().reportStatusUpdateInfo("Harvesting notebook definition for notebook: " + id);
                String notebookDefinition = api.getNotebookDefinition(workspace.getId(), id);
                // The definition goes onto a second wrapper generated for the same id and emitted
                // on its own, before the first wrapper carrying runs and schedules is emitted.
                generateFabricNotebook(config, statefulGenerator, id, mintFactory)
                        .definition(notebookDefinition)
                        .emit();
            }


            fabricNotebook.emit();
        });
    }

    /**
     * When GraphQL API definitions are not disabled, the definition of each id is fetched one API
     * call at a time and emitted through a freshly generated wrapper. When disabled, no calls are
     * made at all.
     */
    private void collectGraphQLApiDefinitions(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MicrosoftFabricApi api, Workspace workspace, List<String> graphqlApiIds, MintFactory mintFactory) {
        if (!config.isDisableGraphQLApiDefinition()) {
            graphqlApiIds.forEach(id -> {
                getEventReporter().reportStatusUpdateInfo("Harvesting GraphQL API definition for GraphQL API: " + id);
                String graphqlApiDefinition = api.getGraphQLApiDefinition(workspace.getId(), id);
                generateFabricGraphQLApi(config, statefulGenerator, id, mintFactory)
                        .graphqlApiDefinition(graphqlApiDefinition)
                        .emit();
            });
        }

    }


    /*
     * Catalogs the variable libraries of one workspace: for each library id it fetches the library and
     * its definition through the API, then emits one resource per variable, a "default" value set and
     * one alternate value set per defined value set, each value set holding cells that point back at
     * variable resources. Variable names are matched case-insensitively everywhere by lowercasing
     * them, and the lowercased name is the key shared by overrides, variable resources and default
     * values. The steps must run in order: resolving value sets, then picking the active set's
     * overrides, then cataloging variables, then cataloging value sets, because cells need the
     * variable resources built in the step before. Links from the library to its variables and value
     * sets are added straight to catalogModel.
     */

    /**
     * Each library id is handled on its own: a library whose API lookup lacks properties still
     * gets its variables and value sets cataloged, just without an active value set.
     */
    @VisibleForTesting
    void collectVariableLibraryAdditionalDetails(
            final FabricConfig config,
            final MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
            final MicrosoftFabricApi api,
            final Workspace workspace,
            final List<String> variableLibraryIds,
            final MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Collecting variable library details for workspace %s with id %s"
                .formatted(workspace.getDisplayName(), workspace.getId()));

        variableLibraryIds.forEach(variableLibraryId -> {
            FabricVariableLibrary fabricVariableLibrary = generateFabricVariableLibrary(config, statefulGenerator, variableLibraryId, mintFactory);

            // Stays null when the library or its properties are missing, which makes
            // findActiveOverrides return an empty map so every variable keeps its declared
            // default.
            String activeValueSetName = null;
            VariableLibrary variableLibrary = api.getVariableLibrary(workspace.getId(), variableLibraryId);
            if (variableLibrary != null && variableLibrary.getProperties() != null) {
                activeValueSetName = variableLibrary.getProperties().getActiveValueSetName();
                fabricVariableLibrary.activeValueSetName(activeValueSetName);
            }

            VariableLibraryDefinition definition = api.getVariableLibraryDefinition(workspace.getId(), variableLibraryId);

            // Value sets are cataloged only when variables exist, because every cell must point at
            // a variable resource; value sets without variables only produce a warning.
            if (definition.getVariables() != null) {
                List<ResolvedValueSet> resolvedValueSets = resolveValueSets(definition.getVariables(), definition.getValueSets());
                // For example, an active name "Prod" matches a value set named "prod", and that
                // set's overrides become the effective values written on the variable resources.
                Map<String, Object> effectiveValuesByVariableName = findActiveOverrides(resolvedValueSets, activeValueSetName);

                // Must run before catalogValueSets, which looks up variable resources by
                // lowercased name in the returned index.
                CatalogedVariables catalogedVariables = catalogVariables(definition.getVariables(), effectiveValuesByVariableName, fabricVariableLibrary, config, statefulGenerator, variableLibraryId, mintFactory);
                catalogValueSets(catalogedVariables, resolvedValueSets, fabricVariableLibrary, config, statefulGenerator, variableLibraryId, mintFactory);
            } else if (definition.getValueSets() != null && !definition.getValueSets().isEmpty()) {
                getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "Variable library with id %s in workspace %s had %d value set(s) but no variables; skipping value set cataloging"
                                .formatted(variableLibraryId, workspace.getId(), definition.getValueSets().size()));
            }

            // Emitted last so the active value set name set above is included.
            fabricVariableLibrary.emit();
        });
    }

    /** A parsed value set together with its overrides, resolved against the variable library's variables. */
    record ResolvedValueSet(ValueSet valueSet, Map<String, Object> overridesByVariableName) {
    }

    /**
     * Null variable names are dropped and the rest lowercased, so "Url" and "URL" both become
     * "url"; a null value set list yields an empty result.
     */
    @VisibleForTesting
    List<ResolvedValueSet> resolveValueSets(final List<Variable> variables, final List<ValueSet> valueSets) {
        Set<String> knownVariableNames = variables.stream()
                .map(Variable::getName)
                .filter(Objects::nonNull)
                .map(String::toLowerCase)
                .collect(Collectors.toSet());

        return valueSets == null
                ? List.of()
                : valueSets.stream()
                .map(valueSet -> new ResolvedValueSet(valueSet, resolveOverrides(valueSet, knownVariableNames)))
                .toList();
    }

    /**
     * Keys are lowercased names, so an override "URL" for variable "Url" is stored under "url".
     * Overrides with no name or an unknown name are reported and skipped, null values are skipped
     * silently, and a later override with the same lowercased name replaces an earlier one.
     */
    private Map<String, Object> resolveOverrides(final ValueSet valueSet, final Set<String> knownVariableNames) {
        Map<String, Object> overridesByVariableName = new HashMap<>();
        List<VariableOverride> overrides = valueSet.getVariableOverrides();
        if (overrides != null) {
            overrides.forEach(override -> {
                String overrideName = override.getName();
                if (overrideName == null) {
                    getEventReporter().reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Value set '%s' has an override with no variable name; skipping it"
                                    .formatted(valueSet.getName()));
                } else if (!knownVariableNames.contains(overrideName.toLowerCase())) {
                    getEventReporter().reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Value set '%s' has an override for variable '%s' which does not exist in this variable library's default variables"
                                    .formatted(valueSet.getName(), overrideName));
                } else if (override.getValue() != null) {
                    overridesByVariableName.put(overrideName.toLowerCase(), override.getValue());
                }
            });
        }
        return overridesByVariableName;
    }

    /**
     * Finds the overrides of the active value set. If there is no active value set, or it cannot be found,
     * the result is empty and variables keep their default values.
     */
    @VisibleForTesting
    Map<String, Object> findActiveOverrides(final List<ResolvedValueSet> resolvedValueSets, final String activeValueSetName) {
        // No active name is the normal case and is not reported.
        if (activeValueSetName == null) {
            return Map.of();
        }

        // If several value sets share a name ignoring case, the first one in the list is used.
        Optional<ResolvedValueSet> activeValueSet = resolvedValueSets.stream()
                .filter(resolvedValueSet -> activeValueSetName.equalsIgnoreCase(resolvedValueSet.valueSet().getName()))
                .findFirst();

        if (activeValueSet.isEmpty()) {
            getEventReporter().reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Active value set '%s' was not found among the parsed value sets for this variable library; variables will use their default values"
                            .formatted(activeValueSetName));
        }

        // An empty map means no override applies, so catalogVariables falls back to each
        // variable's own value.
        return activeValueSet
                .map(ResolvedValueSet::overridesByVariableName)
                .orElse(Map.of());
    }

    /** The in-memory index of a variable library's variables, with their default values. */
    record CatalogedVariables(Map<String, Resource> resourcesByName, Map<String, Object> defaultValuesByName) {
    }

    /**
     * Every variable is emitted and linked to the library, including nameless ones and duplicates,
     * but only the first variable per lowercased name enters the returned index. The value written
     * on a variable resource is the active override when one exists, otherwise the declared value.
     */
    private CatalogedVariables catalogVariables(final List<Variable> variables, final Map<String, Object> effectiveValuesByVariableName,
                                                final FabricVariableLibrary fabricVariableLibrary, final FabricConfig config,
                                                final MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, final String variableLibraryId, final MintFactory mintFactory) {
        Map<String, Resource> variableResourcesByName = new HashMap<>();
        Map<String, Object> defaultValuesByName = new HashMap<>();

        variables.forEach(variable -> {
            org.garvora.microsoft.fabric.Variable variableResource = generateVariable(config, statefulGenerator, variableLibraryId, variable.getName(), mintFactory);
            if (variable.getName() != null) {
                // Nameless variables get no local id.
                variableResource.localId(variableLibraryId + ":" + variable.getName());
            }
            variableResource.title(variable.getName());
            variableResource.hasVariableType(VariableType.getVariableTypeResource(variable.getType()));

            // if present, use value from active value set as "effective value"
            String lookupKey = variable.getName() == null ? null : variable.getName().toLowerCase();
            // containsKey is enough here because resolveOverrides never stores null values, so a
            // present key always carries an override.
            Object effectiveValue = (lookupKey != null && effectiveValuesByVariableName.containsKey(lookupKey))
                    ? effectiveValuesByVariableName.get(lookupKey)
                    : variable.getValue();
            if (effectiveValue != null) {
                // Non-string values are stored through toString, so an Integer 5 becomes "5"; a
                // null effective value leaves the value unset.
                variableResource.value(effectiveValue.toString());
            }
            variableResource.variableNote(variable.getNote());

            variableResource.addToCatalog(getCatalogResource(), getCollectorResource());
            variableResource.emit();
            // The hasVariable link goes straight into catalogModel, so it does not depend on the
            // library resource being emitted first.
            catalogModel.add(fabricVariableLibrary.getWrappedResource(), MicrosoftFabricKosTerms.hasVariable,
                    variableResource.getWrappedResource());

            if (lookupKey == null) {
                getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "A variable definition has no name; skipping its default value set cell");
            } else if (variableResourcesByName.containsKey(lookupKey)) {
                // For "Url" followed by "URL", the second is still emitted and linked but is left
                // out of the index, so cells and the default value set refer only to the first.
                getEventReporter().reportWarning(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "Variable library has multiple variables named '%s' (case-insensitive); value set overrides will only apply to the first one encountered"
                                .formatted(variable.getName()));
            } else {
                variableResourcesByName.put(lookupKey, variableResource.getWrappedResource());
                // The declared value is stored, not the effective one, so the default value set
                // shows declared defaults even when an active set overrides them.
                defaultValuesByName.put(lookupKey, variable.getValue());
            }
        });

        return new CatalogedVariables(variableResourcesByName, defaultValuesByName);
    }

    private void catalogValueSets(final CatalogedVariables catalogedVariables, final List<ResolvedValueSet> resolvedValueSets,
                                  final FabricVariableLibrary fabricVariableLibrary, final FabricConfig config,
                                  final MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, final String variableLibraryId, final MintFactory mintFactory) {
        // catalog default value set, a cell for each variable in the library using default values
        org.garvora.microsoft.fabric.ValueSet defaultValueSetResource = generateValueSet(config, statefulGenerator, variableLibraryId, "default", mintFactory);
        // Cells of this set also use "default" as their value set name, giving local ids such as
        // "lib1:default:url".
        defaultValueSetResource.localId(variableLibraryId + ":default");
        // HashMap iteration has no fixed order, so cells are added in no particular order;
        // variables whose declared value is null get no default cell.
        catalogedVariables.resourcesByName().forEach((variableName, variableResource) -> {
            Object defaultValue = catalogedVariables.defaultValuesByName().get(variableName);
            if (defaultValue != null) {
                defaultValueSetResource.hasValueSetCell(catalogValueSetCell(variableResource, variableName, defaultValue, config, statefulGenerator, variableLibraryId, "default", mintFactory));
            }
        });
        defaultValueSetResource.addToCatalog(getCatalogResource(), getCollectorResource());
        defaultValueSetResource.emit();
        catalogModel.add(fabricVariableLibrary.getWrappedResource(), MicrosoftFabricKosTerms.hasDefaultValueSet,
                defaultValueSetResource.getWrappedResource());

        // catalog alternate value sets; each cell overrides a variable with the override value of the value set
        resolvedValueSets.forEach(resolvedValueSet -> {
            String valueSetName = resolvedValueSet.valueSet().getName();
            org.garvora.microsoft.fabric.ValueSet alternateValueSetResource = generateValueSet(config, statefulGenerator, variableLibraryId, valueSetName, mintFactory);
            // Alternate sets get both a local id and a valueSetName, while the default set above
            // gets only a local id.
            alternateValueSetResource.localId(variableLibraryId + ":" + valueSetName);
            alternateValueSetResource.valueSetName(valueSetName);
            // Keys are lowercased, so cell local ids use lowercased variable names, e.g.
            // "lib1:prod:url" for an override of "Url" in set "prod".
            resolvedValueSet.overridesByVariableName().forEach((variableName, overrideValue) -> {
                Resource variableResource = catalogedVariables.resourcesByName().get(variableName);
                // Only overrides whose lowercased name has a cataloged variable resource and whose
                // value is non-null become cells.
                if (variableResource != null && overrideValue != null) {
                    alternateValueSetResource.hasValueSetCell(catalogValueSetCell(variableResource, variableName, overrideValue, config, statefulGenerator, variableLibraryId, valueSetName, mintFactory));
                }
            });
            alternateValueSetResource.addToCatalog(getCatalogResource(), getCollectorResource());
            alternateValueSetResource.emit();
            catalogModel.add(fabricVariableLibrary.getWrappedResource(), MicrosoftFabricKosTerms.hasAlternateValueSet,
                    alternateValueSetResource.getWrappedResource());
        });
    }

    /**
     * Both callers pass a non-null value, which toString requires. The cell links to its variable,
     * is emitted on its own, and its wrapped resource is returned so the owning value set can add
     * it with hasValueSetCell.
     */
    private Resource catalogValueSetCell(final Resource variableResource, final String variableName, final Object value,
                                         final FabricConfig config,
                                         final MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, final String variableLibraryId, final String valueSetName, final MintFactory mintFactory) {
        ValueSetCell cellResource = generateValueSetCell(config, statefulGenerator, variableLibraryId, valueSetName, variableName, mintFactory);
        cellResource.localId(variableLibraryId + ":" + valueSetName + ":" + variableName);
        cellResource.overridesVariable(variableResource);
        cellResource.value(value.toString());

        cellResource.addToCatalog(getCatalogResource(), getCollectorResource());
        cellResource.emit();
        return cellResource.getWrappedResource();
    }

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
                    .onelakeFilesPath(lakehouse.getProperties() != null ? lakehouse.getProperties().getOneLakeFilesPath() : null)
                    .onelakeTablesPath(lakehouse.getProperties() != null ? lakehouse.getProperties().getOneLakeTablesPath() : null)
                    .defaultSchema(lakehouse.getProperties() != null ? lakehouse.getProperties().getDefaultSchema() : null)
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



    /*
     * Builds an RDF catalog of Microsoft Fabric content in the shared inherited catalogModel:
     * lakehouse folders and files from OneLake listings, job runs and refresh schedules of items, and
     * Power BI objects. A lakehouse walk lists the entries under one root folder, catalogs that root
     * first, then sends each entry through collectLakehouseFolderOrFile. That method reuses delta
     * table resources from deltaTablesByPath where a path matches and otherwise mints folders, files
     * and parent containers. Job runs, schedules and Power BI objects get IRIs from the config's
     * context, subcontext and tenant plus the object id, through a MintFactory mint. Two maps route
     * lowercase item type names to the function that builds each resource.
     */

    /**
     * Catalogs one root folder of a lakehouse and every entry listed beneath it. deltaTablesByPath
     * maps slash-joined paths to resources that already exist, so matching folders reuse them
     * instead of getting new ones. Entries with empty names are dropped before processing, but
     * they still count in totalFiles.
     */
    private void collectLakehouseFiles(FabricConfig config, OneLakeApi oneLakeApi, Workspace workspace, Lakehouse lakehouse,
                                       String sqlEndpoint, FabricLakehouse fabricLakehouse, String rootFolder, MintFactory mintFactory,
                                       Map<String, Resource> deltaTablesByPath) {

        log.debug("Starting to fetch files and folders for lakehouse {} in folder {}", lakehouse.getDisplayName(), rootFolder);
        List<OneLakeFile> lakehouseFiles = oneLakeApi.listFiles(workspace.getId(), lakehouse.getId(), rootFolder);
        log.debug("Retrieved {} files and folders for lakehouse {} in folder {}", lakehouseFiles.size(), lakehouse.getDisplayName(), rootFolder);

        // The root path has exactly two segments, so the parent-linking branch, which needs more
        // than two, is skipped for it.
        String[] path = new String[]{lakehouse.getId(), rootFolder};

        // The root is always cataloged as a directory, with rootFolder as its own name. The
        // returned resource is not used, so the root gets no creation or modification times.
        collectLakehouseFolderOrFile(config, workspace, sqlEndpoint, fabricLakehouse, true, path, rootFolder, mintFactory, deltaTablesByPath);

        // Progress tracking
        int totalFiles = lakehouseFiles.size();
        // The lambda below can only capture effectively final locals, so these atomics act as
        // mutable counters. The stream is sequential, so they are not shared across threads.
        AtomicInteger processedCount = new AtomicInteger(0);
        AtomicInteger folderCount = new AtomicInteger(0);
        AtomicInteger fileCount = new AtomicInteger(0);

        lakehouseFiles.stream()
                .filter(lakehouseFile -> StringUtils.isNotEmpty(lakehouseFile.getName()))
                .forEach(lakehouseFile -> {
                    // Example: a file named "Files/a/b.csv" splits into [Files, a, b.csv], which
                    // gives directoryNames [Files, a] and fileName "b.csv".
                    String[] pathParts = lakehouseFile.getName().split("/");
                    if (pathParts.length >= 2) {
                        // For a directory the whole split path is the folder path, and fileName is
                        // the folder's own last segment. For a file the last segment is dropped.
                        String[] directoryNames = lakehouseFile.isDirectory() ? pathParts : Arrays.copyOf(pathParts, pathParts.length - 1);

                        String fileName = pathParts[pathParts.length - 1];

                        Resource currentResource = collectLakehouseFolderOrFile(config, workspace, sqlEndpoint, fabricLakehouse,
                                lakehouseFile.isDirectory(), directoryNames, fileName, mintFactory, deltaTablesByPath);

                        // The result can be null, for example for a delta log or parquet file that
                        // shouldCollectFolderOrFile excludes. In that case no timestamps are
                        // written.
                        if (currentResource != null) {
                            addNullableZonedDateTimeLiteralToModel(currentResource, KosTerms.created, lakehouseFile.getCreationTime(getEventReporter()));
                            addNullableZonedDateTimeLiteralToModel(currentResource, KosTerms.lastModified, lakehouseFile.getLastModifiedTime(getEventReporter()));
                        }
                        // Entries are counted as folders or files even when they were excluded
                        // from the catalog.
                        if (lakehouseFile.isDirectory()) {
                            folderCount.incrementAndGet();
                        } else {
                            fileCount.incrementAndGet();
                        }
                    } else {
                        // A name with a single segment has no folder part, so it is reported and
                        // skipped. It still counts toward processedCount below.
                        getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                                "Fabric Lakehouse %s has a file with an unexpected path format: %s, unable to catalog.".formatted(lakehouse.getDisplayName(), lakehouseFile.getName()));
                    }

                    // Progress logging every 1000 items
                    int currentCount = processedCount.incrementAndGet();
                    // With 2500 entries this logs at 1000 and 2000. The final summary below covers
                    // the rest.
                    if (currentCount % 1000 == 0) {
                        log.debug("Processing lakehouse {} folder {}: {}/{} items processed ({} folders, {} files)",
                                lakehouse.getDisplayName(), rootFolder, currentCount, totalFiles, folderCount.get(), fileCount.get());
                    }
                });

        // The summary reports totalFiles, which is the raw listing size and can include entries
        // that were dropped for empty names.
        log.debug("Completed processing lakehouse {} folder {}: {} total items ({} folders, {} files)",
                lakehouse.getDisplayName(), rootFolder, totalFiles, folderCount.get(), fileCount.get());
    }

    /**
     * Returns false only when delta table exclusion is on and the path is under "/Tables/" and is
     * either inside or equal to a _delta_log folder or ends in ".parquet". For example,
     * ".../Tables/sales/part-0.parquet" is excluded, while ".../Files/x.parquet" is kept because
     * it has no "/Tables/" segment.
     */
    @VisibleForTesting
    boolean shouldCollectFolderOrFile(FabricConfig config, String path) {
        boolean shouldCollect = true;
        if (config.isExcludeDeltaTableFiles() && path.contains("/Tables/") &&
                (path.contains("/_delta_log/") || path.endsWith("/_delta_log") || path.endsWith(".parquet"))) {
            shouldCollect = false;
        }
        return shouldCollect;
    }

    /**
     * Creates or reuses the resource for one folder or file and links it into the hierarchy. It
     * returns null for a file that is excluded.
     */
    private Resource collectLakehouseFolderOrFile(FabricConfig config, Workspace workspace, String sqlEndpoint, FabricLakehouse fabricLakehouse, boolean isDirectory, String[] directoryNames, String fileName, MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {
        // This is the lookup key in deltaTablesByPath. For a directory it is the folder itself.
        // For a file it is the folder that contains it.
        String currentPath = String.join("/", directoryNames);
        // The container asset for directoryNames. The file branch uses it to coin both the file
        // and its containing folder.
        FileContainerAsset fileContainerAsset = createFileContainerAsset(config, sqlEndpoint, directoryNames);

        Resource currentResource = null;
        if (isDirectory) {
            // A folder that is already known as a delta table reuses that resource, so the table
            // directory is not cataloged a second time as a plain folder.
            currentResource = deltaTablesByPath.get(currentPath);
            if (currentResource == null) {
                currentResource = createLakehouseFolder(config, workspace.getId(), sqlEndpoint, directoryNames, fileName, mintFactory);
            }

            // Every folder, at any depth, is linked directly to the lakehouse, in addition to any
            // parent link below.
            addNullableResourceToModel(fabricLakehouse.getWrappedResource(), MicrosoftFabricKosTerms.containsFolder, currentResource);

            // Example: [id, Tables, sales] gives the parent [id, Tables], which is linked through
            // hasChildContainer. Two-segment paths have only the lakehouse link.
            if (directoryNames.length > 2) {
                String[] parentDirectoryNames = Arrays.copyOf(directoryNames, directoryNames.length - 1);
                String parentPath = String.join("/", parentDirectoryNames);
                Resource parentResource = deltaTablesByPath.get(parentPath);
                if (parentResource == null) {
                    FileContainerAsset parentFileContainerAsset = createFileContainerAsset(config, sqlEndpoint, parentDirectoryNames);
                    // The parent is coined from its container asset rather than built with
                    // createLakehouseFolder. The parent gets its own folder properties when it is
                    // processed as a directory itself.
                    parentResource = coinFileContainerResource(config, parentFileContainerAsset, mintFactory);
                }
                addNullableResourceToModel(parentResource, KosTerms.hasChildContainer, currentResource);
            }
        } else {
            // Example: directoryNames [Files, a] and fileName "b.csv" give "Files/a/b.csv".
            String filePath = String.join("/", directoryNames) + "/" + fileName;
            // The filter sees the full abfss URI with the workspace id as its container. The same
            // string is stored as abfsFilePath below.
            if (shouldCollectFolderOrFile(config, "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(workspace.getId(), filePath))){

                currentResource = coinFileResource(config, fileContainerAsset, fileName, mintFactory);

                // The file is registered in the catalog before its properties are added. localId
                // holds the relative path and title holds only the last segment.
                addJenaResourceToCatalog(currentResource);
                addNullableStringLiteralToModel(currentResource, KosTerms.localId, filePath);
                catalogModel.add(currentResource, MicrosoftFabricKosTerms.abfsFilePath, "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(workspace.getId(), filePath));
                catalogModel.add(currentResource, RDF.type, MicrosoftFabricKosTerms.FabricLakehouseFile);
                addNullableStringLiteralToModel(currentResource, KosTerms.title, fileName);

                // The file's containing folder is the delta table resource if that path is
                // registered, and otherwise a container coined from the same asset as the file.
                Resource folderResource = deltaTablesByPath.get(currentPath);
                if (folderResource == null) {
                    folderResource = coinFileContainerResource(config, fileContainerAsset, mintFactory);
                }
                catalogModel.add(folderResource, KosTerms.hasFile, currentResource);
            }

        }
        // Null only in the excluded file case, or if createLakehouseFolder returned null.
        return currentResource;
    }

    /**
     * Turns each job instance of an item into a JobRun. The run's IRI comes from the config scope
     * plus the instance id, and each run is linked to jobRunSource through prov:wasAssociatedWith.
     */
    private void collectItemJobRuns(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator generator, MintFactory mintFactory, MicrosoftFabricApi api, FabricResource jobRunSource, String workspaceId, String itemId) {
        api.getItemJobInstances(workspaceId, itemId).forEach(itemJobInstance -> {
            JobRunIriParameters iriParameters = JobRunIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .tenantId(config.getTenantId())
                    .objectId(itemJobInstance.getId())
                    .build();

            JobRunMint jobRunMint = mintFactory.getMintFor(JobRunIriParameters.class);

            JobRun refreshJob = generator.generateJobRun(iriParameters, jobRunMint);
            // A failure message is recorded only when the instance reports a failure reason.
            if (itemJobInstance.getFailureReason() != null) {
                refreshJob.jobRunFailureReason(itemJobInstance.getFailureReason().getMessage());
            }
            addNullableDateTimeLiteralToModel(refreshJob.getWrappedResource(), PROV.startedAtTime, itemJobInstance.getStartTimeUtc());
            addNullableDateTimeLiteralToModel(refreshJob.getWrappedResource(), PROV.endedAtTime, itemJobInstance.getEndTimeUtc());
            // addToCatalog runs while the run is still being built. emit comes only after the
            // status has been resolved further down.
            refreshJob
                    .hasJobRunInvokeType(MicrosoftFabricKosTerms.JobRunInvokeTypeEnum.lookup(itemJobInstance.getInvokeType()))
                    .jobType(itemJobInstance.getJobType())
                    .localId(itemJobInstance.getId())
                    .addToCatalog(getCatalogResource(), getCollectorResource());

            String status = itemJobInstance.getStatus();
            if (status != null) {
                // If the generated lookup does not recognise the raw API status string, it returns
                // null, so the fallbacks below are tried.
                MicrosoftFabricKosTerms.JobRunStatusEnum statusEnum = MicrosoftFabricKosTerms.JobRunStatusEnum.lookup(status);

                // Map the "InProgress" and "NotStarted" statuses when the lookup finds no match
                if (statusEnum == null) {
                    // These fallbacks compare exact, case-sensitive strings. A status that matches
                    // neither leaves the run with no status, but the run is still emitted.
                    if (status.equals("InProgress")) {
                        statusEnum = MicrosoftFabricKosTerms.JobRunStatusEnum.In_Progress;
                    } else if (status.equals("NotStarted")) {
                        statusEnum = MicrosoftFabricKosTerms.JobRunStatusEnum.Not_Started;
                    }
                }

                if (statusEnum != null) {
                    refreshJob.hasJobRunStatus(statusEnum);
                }
            }
            // emit comes after all builder properties are set. Properties added after this point
            // go straight onto catalogModel.
            refreshJob.emit();

            // The run is linked to its source item with a direct triple, because the builder is
            // already emitted.
            catalogModel.add(refreshJob.getWrappedResource(), PROV.wasAssociatedWith, jobRunSource.getWrappedResource());
        });
    }

    /**
     * Catalogs the refresh schedules of one item for a single jobType and attaches each one to
     * resource. When there are no schedules, resource is left untouched.
     */
    private void collectItemSchedules(FabricConfig config, MintFactory mintFactory, MicrosoftFabricApi api, SchedulableResource resource, String workspaceId, String itemId, String jobType) {
        // A new generator is created for each call over the shared catalogModel and the configured
        // IRI base.
        AzureKosTerms.StatefulGenerator statefulGenerator = AzureKosTerms.statefulGenerator(catalogModel, config.getIriBase());
        List<ItemSchedule> schedules = api.getItemSchedules(workspaceId, itemId, jobType);

        log.debug("Found {} schedules for job type {} on item {}", schedules.size(), jobType, itemId);

        schedules.forEach(itemSchedule -> {
            RefreshScheduleIriParameters iriParameters = RefreshScheduleIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .tenantId(config.getTenantId())
                    .objectId(itemSchedule.getId())
                    .build();

            // The schedule IRI comes from the config scope plus the schedule id, in the same way
            // as job runs.
            RefreshScheduleMint refreshScheduleMint = mintFactory.getMintFor(RefreshScheduleIriParameters.class);

            RefreshSchedule refreshSchedule = statefulGenerator.generateRefreshSchedule(iriParameters, refreshScheduleMint);
            refreshSchedule.created(getNullableLocalDateTimeLiteral(itemSchedule.getCreatedDateTime()));

            if (itemSchedule.getConfiguration() != null) {
                if (itemSchedule.getConfiguration().getType() != null) {
                    // Type "cron" is stored as frequency "Minutely", with the config's interval as
                    // the recurrence interval. Any other type, for example "Daily", is stored as
                    // the frequency, with the config's recurrence value. When the type is null,
                    // neither frequency nor interval is set.
                    if (itemSchedule.getConfiguration().getType().equalsIgnoreCase("cron")) {
                        refreshSchedule.frequency("Minutely").recurrenceInterval(itemSchedule.getConfiguration().getInterval());
                    } else {
                        refreshSchedule.frequency(itemSchedule.getConfiguration().getType()).recurrenceInterval(itemSchedule.getConfiguration().getRecurrence());
                    }
                }
                // Each configured time of day and each weekday adds one value to the schedule.
                itemSchedule.getConfiguration().getTimes().forEach(refreshSchedule::timeOfDay);
                itemSchedule.getConfiguration().getWeekdays().forEach(refreshSchedule::dayOfWeek);
                refreshSchedule
                        .enabled(itemSchedule.isEnabled())
                        .scheduleStartTime(getNullableLocalDateTimeLiteral(itemSchedule.getConfiguration().getStartDateTime()))
                        .scheduleEndTime(getNullableLocalDateTimeLiteral(itemSchedule.getConfiguration().getEndDateTime()))
                        .localId(itemSchedule.getId());
                // dayOfMonth is set only for configurations that carry an occurrence.
                if (itemSchedule.getConfiguration().getOccurrence() != null) {
                    refreshSchedule.dayOfMonth(itemSchedule.getConfiguration().getOccurrence().getDayOfMonth());
                }
            }
            // A schedule with no configuration is still cataloged, carrying only its IRI and
            // creation time.
            refreshSchedule
                    .addToCatalog(getCatalogResource(), getCollectorResource())
                    .emit();

            // The link and the emit of resource happen inside the loop, once for every schedule
            // found.
            resource.hasRefreshSchedule(refreshSchedule.getWrappedResource());
            resource.emit();
        });
    }

    /**
     * Mints the IRI resource for a Power BI object. The qualified object type serves as both the
     * type parameter and the IRI prefix, so reports and dashboards with the same id get distinct
     * IRIs.
     */
    @VisibleForTesting
    public Resource coinPowerBICommonObjectUri(FabricConfig config, String objectId, PowerBIObjectType objectType, MintFactory mintFactory) {
        MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator = MicrosoftFabricKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        String qualifiedObjectType = objectType.getQualifiedObjectType();

        PowerBICommonObjectIriParameters powerBICommonObjectIriParameters = PowerBICommonObjectIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .tenantId(config.getTenantId())
                .qualifiedObjectType(qualifiedObjectType)
                .objectId(objectId)
                .iriPrefix(qualifiedObjectType)
                .build();

        // The mint is looked up by the parameter class. The generator then builds the object in
        // catalogModel.
        PowerBICommonObjectMint powerBICommonObjectMint = mintFactory.getMintFor(PowerBICommonObjectIriParameters.class);

        return statefulGenerator.generatePowerBICommonObject(powerBICommonObjectIriParameters, powerBICommonObjectMint).getWrappedResource();
    }

    /**
     * Writes a Power BI object's id, title, type and description. It returns null and writes
     * nothing when the id is null, so callers must check for null before linking.
     */
    private Resource collectPowerBICommonObject(FabricConfig config, FabricApiResource resource, PowerBIObjectType type, Resource kosTypeResource, MintFactory mintFactory) {

        Resource objectResource = null;
        if (resource.getId() != null) {
            objectResource = coinPowerBICommonObjectUri(config, resource.getId(), type, mintFactory);
            // localId is added directly because the id is known to be non-null here. Title and
            // description use nullable helpers.
            catalogModel.add(objectResource,  KosTerms.localId, resource.getId());
            addNullableStringLiteralToModel(objectResource, KosTerms.title, resource.getDisplayName());
            catalogModel.add(objectResource, RDF.type, kosTypeResource);
            addNullableStringLiteralToModel(objectResource, KosTerms.description, resource.getDescription());
        } else {
            log.debug("An object of type {} was found with no ID. This object will not be written to the catalog.", kosTypeResource);
        }
        return objectResource;
    }

    /**
     * Maps lowercase Fabric item type names to functions that build the matching FabricResource
     * from an item id. Lookup is case-sensitive. Map.ofEntries gives an immutable map and would
     * throw at build time on a duplicate key.
     */
    private Map<String, Function<String, FabricResource>> getBasicResourceFunctionMap(FabricConfig config,
                                                                                      MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator,
                                                                                      MintFactory mintFactory) {
        return Map.ofEntries(
                Map.entry("lakehouse", id -> generateFabricLakehouse(config, statefulGenerator, id, mintFactory)),
                Map.entry("mirroreddatabase", id -> generateFabricMirroredDatabase(config, statefulGenerator, id, mintFactory)),
                Map.entry("notebook", id -> generateFabricNotebook(config, statefulGenerator, id, mintFactory)),
                Map.entry("datapipeline", id -> generateFabricDataPipeline(config, statefulGenerator, id, mintFactory)),
                Map.entry("sparkjobdefinition", id -> generateFabricSparkJobDefinition(config, statefulGenerator, id, mintFactory)),
                Map.entry("eventhouse", id -> generateFabricEventhouse(config, statefulGenerator, id, mintFactory)),
                Map.entry("dataflow", id -> generateFabricDataflowGen2Cicd(config, statefulGenerator, id, mintFactory)),
                Map.entry("graphqlapi", id -> generateFabricGraphQLApi(config, statefulGenerator, id, mintFactory)),
                Map.entry("orgapp", id -> generateFabricOrgApp(config, statefulGenerator, id, mintFactory)),
                Map.entry("environment", id -> generateFabricEnvironment(config, statefulGenerator, id, mintFactory)),
                Map.entry("eventstream", id -> generateFabricEventstream(config, statefulGenerator, id, mintFactory)),
                Map.entry("variablelibrary", id -> generateFabricVariableLibrary(config, statefulGenerator, id, mintFactory))
        );
    }

    /**
     * Maps lowercase Power BI item type names to handlers that catalog the object and link it to
     * workspaceResource. Each handler returns null when the object has no id. "report" and
     * "paginatedreport" both map to Report, and "dataflow" and "dataflowgen2" both map to
     * Dataflow.
     */
    private Map<String, Function<FabricApiResource, Resource>> getPowerBiResourceFunctionMap(FabricConfig config, Resource workspaceResource, MintFactory mintFactory) {
        return Map.of(
                "report", pbiResource -> {
                    Resource report = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Report, MicrosoftFabricKosTerms.FabricReport, mintFactory);
                    if (report != null) {
                        // Reports and dashboards are linked as member analytical resources of the
                        // workspace.
                        catalogModel.add(workspaceResource, KosTerms.hasMemberAnalyticalResource, report);
                    }
                    return report;
                },
                "paginatedreport", pbiResource -> {
                    // Paginated reports reuse the Report object type and FabricReport class, so
                    // they share the IRI scheme of standard reports.
                    Resource report = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Report, MicrosoftFabricKosTerms.FabricReport, mintFactory);
                    if (report != null) {
                        catalogModel.add(workspaceResource, KosTerms.hasMemberAnalyticalResource, report);
                    }
                    return report;
                },
                "dashboard", pbiResource -> {
                    Resource dashboard = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Dashboard, MicrosoftFabricKosTerms.FabricDashboard, mintFactory);
                    if (dashboard != null) {
                        catalogModel.add(workspaceResource, KosTerms.hasMemberAnalyticalResource, dashboard);
                    }
                    return dashboard;
                },
                "semanticmodel", pbiResource -> {
                    // Semantic models use the Dataset object type and are linked with
                    // hasSemanticModel instead of the member relation.
                    Resource semanticModel = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Dataset, MicrosoftFabricKosTerms.FabricSemanticModel, mintFactory);
                    if (semanticModel != null) {
                        catalogModel.add(workspaceResource, AzureKosTerms.hasSemanticModel, semanticModel);
                    }
                    return semanticModel;
                },
                "dataflow", pbiResource -> {
                    // This "dataflow" key also appears in the basic resource map, where it builds
                    // a different resource type.
                    Resource dataflow = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Dataflow, MicrosoftFabricKosTerms.FabricDataflow, mintFactory);
                    if (dataflow != null) {
                        catalogModel.add(workspaceResource, AzureKosTerms.hasDataflow, dataflow);
                    }
                    return dataflow;
                },
                "dataflowgen2", pbiResource -> {
                    // Gen2 dataflows are cataloged the same way as "dataflow", with the same type,
                    // class and hasDataflow link.
                    Resource dataflow = collectPowerBICommonObject(config, pbiResource, PowerBIObjectType.Dataflow, MicrosoftFabricKosTerms.FabricDataflow, mintFactory);
                    if (dataflow != null) {
                        catalogModel.add(workspaceResource, AzureKosTerms.hasDataflow, dataflow);
                    }
                    return dataflow;
                }
        );
    }

    /*
     * Catalogs Microsoft Fabric lakehouse tables into the RDF catalog model. Tables are listed per
     * OneLake schema when the lakehouse has a default schema, or from the Fabric REST table list
     * otherwise. Each table always yields a SQL-endpoint database table; Delta tables stored as
     * folders also yield a Delta lakehouse table with its columns and lineage links, and other tables
     * are linked to a folder or file resource. Shared state is the inherited catalogModel plus a
     * per-lakehouse map of Delta tables keyed by folder path, which is filled during traversal and
     * returned. The generate helpers build IRI parameters from the config and hand them, with a mint
     * from the MintFactory, to the StatefulGenerator.
     */

	// ========== Helper Classes ==========
	/**
	 * Bundles what collecting a SQL analytics endpoint produced, so the mirrored-database loop can
	 * link the endpoint and reuse its database info as the lineage target. Lombok generates the
	 * getters and the all-arguments constructor.
	 * <p>
	 * Holds the result of collectSqlEndpointInfo: the generated endpoint and matched database
	 * entry, both null when no entry matched, and the connection string, lowercased only when the
	 * id and string were both present.
	 * <p>
	 * Lombok generates a constructor taking all three fields in declaration order, plus a getter
	 * for each, so reordering the fields changes the constructor's argument order.
	 */
	@Getter
	@AllArgsConstructor
	private static class SqlEndpointInfo {

		/**
		 * Catalog resource of the lakehouse's SQL analytics endpoint.
		 * <p>
		 * The endpoint resource that the mirrored database is linked to through hasSqlEndpoint.
		 * <p>
		 * The endpoint term, held together with the database info and endpoint string that belong
		 * to it.
		 */
		private FabricSqlAnalyticsEndpoint fabricSqlEndpoint;
		/**
		 * Database details whose asset location and name key the database tables and columns
		 * created for lakehouse tables.
		 * <p>
		 * Database info of the endpoint; it becomes the target database under which the mirrored
		 * tables are generated for lineage.
		 */
		private FabricDatabaseInfo dbInfo;
		/**
		 * Endpoint host string used as serverName and as the location of folder and file
		 * containers.
		 * <p>
		 * Plain string kept alongside the typed endpoint term, so callers can reach it without
		 * unpacking that term.
		 */
		private String sqlEndpoint;
	}

	/**
	 * Builds a fresh map on each call, so the result holds only this lakehouse's Delta tables,
	 * keyed by slash-joined folder path. isSchemaEnabled picks between schema-aware listing and
	 * the legacy flat list.
	 */
	private Map<String, Resource> catalogLakehouseTables(
		FabricConfig config,
		MicrosoftFabricApi api,
		OneLakeApi oneLakeApi,
		Workspace workspace,
		Lakehouse lakehouse,
		FabricLakehouse fabricLakehouse,
		SqlEndpointInfo sqlEndpointInfo,
		StatefulGenerator statefulGenerator,
		MintFactory mintFactory) {
		Map<String, Resource> deltaTablesByPath = new HashMap<>();
		// Check if schema is enabled by looking at lakehouse properties
		if (isSchemaEnabled(lakehouse)) {
			catalogLakehouseTablesWithSchemas(config, oneLakeApi, workspace, lakehouse, fabricLakehouse, sqlEndpointInfo,
				statefulGenerator, mintFactory, deltaTablesByPath);
		} else {
			catalogLakehouseTablesLegacy(config, api, oneLakeApi, workspace, lakehouse, fabricLakehouse, sqlEndpointInfo,
				statefulGenerator, mintFactory, deltaTablesByPath);
		}
		return deltaTablesByPath;
	}

	/**
	 * Makes one listTables call per schema and then one getTable call per table, so API calls grow
	 * with the number of tables.
	 */
	private void catalogLakehouseTablesWithSchemas(FabricConfig config, OneLakeApi oneLakeApi, Workspace workspace,
		Lakehouse lakehouse, FabricLakehouse fabricLakehouse, SqlEndpointInfo sqlEndpointInfo, StatefulGenerator statefulGenerator,
		MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {
		List<OneLakeSchema> schemas = oneLakeApi.listSchemas(workspace.getId(), lakehouse.getId(), lakehouse.getDisplayName());
		schemas.forEach(schema -> {
			List<OneLakeTable> tables = oneLakeApi.listTables(workspace.getId(), lakehouse.getId(), lakehouse.getDisplayName(), schema.getName());
			tables.forEach(tableInfo -> {
				catalogLakehouseTable(config, oneLakeApi, workspace, lakehouse, fabricLakehouse, schema, tableInfo,
					sqlEndpointInfo, statefulGenerator, mintFactory, deltaTablesByPath);
			});
		});
	}

	/**
	 * The OneLakeTable from getTable serves as both the basic table info and the full details, so
	 * its comment and columns reach the catalog. If details come back null, only a warning is
	 * reported and the table is skipped entirely.
	 */
	private void catalogLakehouseTable(FabricConfig config, OneLakeApi oneLakeApi, Workspace workspace,
		Lakehouse lakehouse, FabricLakehouse fabricLakehouse, OneLakeSchema schema, OneLakeTable tableInfo,
		SqlEndpointInfo sqlEndpointInfo, StatefulGenerator statefulGenerator, MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {// Get full table details with table type using OneLake API
		OneLakeTable tableDetails = oneLakeApi.getTable(workspace.getId(), lakehouse.getId(), lakehouse.getDisplayName(),
			schema.getName(), tableInfo.getName());
		if (tableDetails != null) {
			catalogLakehouseTableCommon(config, workspace, lakehouse, fabricLakehouse, schema.getName(), tableDetails,
				sqlEndpointInfo, statefulGenerator, mintFactory, tableDetails, deltaTablesByPath);
		} else {
			getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other,
				"Unable to retrieve table details for %s.%s in lakehouse %s".formatted(schema.getName(), tableInfo.getName(), lakehouse.getDisplayName()));
		}
	}

	/**
	 * Legacy lakehouses have no schema listing, so the flat table list comes from the Fabric REST
	 * API rather than OneLake.
	 */
	private void catalogLakehouseTablesLegacy(FabricConfig config, MicrosoftFabricApi api, OneLakeApi oneLakeApi, Workspace workspace,
		Lakehouse lakehouse, FabricLakehouse fabricLakehouse, SqlEndpointInfo sqlEndpointInfo, StatefulGenerator statefulGenerator,
		MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {
		List<Table> tables = api.getLakehouseTables(workspace.getId(), lakehouse.getId());
		tables.forEach(table -> {
			catalogLakehouseTableLegacy(config, oneLakeApi, workspace, lakehouse, fabricLakehouse, table, sqlEndpointInfo,
				statefulGenerator, mintFactory, deltaTablesByPath);
		});
	}

	/**
	 * Unlike the schema-aware path, a null getTable result does not skip the table. It is still
	 * cataloged from the REST Table record, with no description and no column-level lineage.
	 */
	private void catalogLakehouseTableLegacy(FabricConfig config, OneLakeApi oneLakeApi, Workspace workspace,
		Lakehouse lakehouse, FabricLakehouse fabricLakehouse, Table table, SqlEndpointInfo sqlEndpointInfo,
		StatefulGenerator statefulGenerator, MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {
		// No schema is known for these tables, therefore dbo is assumed.
		OneLakeTable tableDetails = oneLakeApi.getTable(workspace.getId(), lakehouse.getId(), lakehouse.getDisplayName(),
			"dbo", table.getName());
		catalogLakehouseTableCommon(config, workspace, lakehouse, fabricLakehouse, "dbo", table, sqlEndpointInfo, statefulGenerator,
			mintFactory, tableDetails, deltaTablesByPath);
	}

	private void catalogLakehouseTableCommon(FabricConfig config, Workspace workspace, Lakehouse lakehouse,
		FabricLakehouse fabricLakehouse, String schemaName, LakehouseTableInfo tableInfo,
		SqlEndpointInfo sqlEndpointInfo, StatefulGenerator statefulGenerator, MintFactory mintFactory, OneLakeTable fullTableDetails,
		Map<String, Resource> deltaTablesByPath) {
		String storageLocationUrl = tableInfo.getStorageLocation();
		String abfsFilePath = convertStorageLocationToAbfs(storageLocationUrl);
		// Comparing from the constant side keeps a null data format from throwing; a null format
		// counts as non-Delta.
		boolean isDeltaTable = "delta".equalsIgnoreCase(tableInfo.getDataFormat());
		Resource storageResource = null;
		// These defaults hold when the path is empty. The database table is still emitted below,
		// but no Delta table or storage link is made.
		String[] directoryNames = new String[0];
		boolean isFolder = false;
		if (!StringUtils.isEmpty(abfsFilePath)) {
			// split the path into directoryNames to show the hierarchy, skipping the "abfss:" part,
			// the empty part and the workspace@host part
			String[] pathParts = abfsFilePath.split("/");
			// Fewer than four parts means nothing follows the workspace@host segment, so no folder
			// hierarchy can be derived.
			if (pathParts.length >= 4) {
				// If the table type is "external"  and data format is not "delta", then the location is the file. Otherwise is the folder.
				boolean directToFile = tableInfo.getTableType() != null && tableInfo.getTableType().equalsIgnoreCase("external")
					&& tableInfo.getDataFormat() != null && !tableInfo.getDataFormat().equalsIgnoreCase("delta");
				// remove also file name if there is a file
				isFolder = !directToFile;
				// For a file-backed external table, the last part is the file name. It is left out
				// of directoryNames and passed on separately as the leaf name. Example: [abfss:,
				// "", host, lh, Files, a.csv] gives [lh, Files].
				directoryNames = Arrays.copyOfRange(pathParts, 3, directToFile ? pathParts.length - 1 : pathParts.length);
				// A Delta table stored as a folder gets no plain folder resource. It is
				// represented instead by the FabricDeltaLakehouseTable created below.
				if (!isDeltaTable || !isFolder) {
					storageResource = collectLakehouseFolderOrFile(config, workspace, sqlEndpointInfo.sqlEndpoint, fabricLakehouse,
						isFolder, directoryNames, pathParts[pathParts.length - 1], mintFactory, Collections.emptyMap());
				}
			} else {
				getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other,
					"Fabric Lakehouse %s has a table with an unexpected path format: %s, unable to catalog."
						.formatted(lakehouse.getDisplayName(), abfsFilePath));
			}
		}
		// sqlEndpointInfo, its dbInfo and its database asset are dereferenced without checks here
		// (hasDatabaseInfo tests exactly these), so a missing one throws a NullPointerException.
		// The database table is emitted even when the storage path was unusable.
		FabricDatabaseTable fabricDatabaseTable = generateFabricTableWithSchema(config,
			sqlEndpointInfo.getDbInfo().getDatabaseAsset().getLocation(), lakehouse.getDisplayName(),
			schemaName, tableInfo.getName(), statefulGenerator, mintFactory);
		setCommonTableProperties(fabricDatabaseTable, tableInfo, abfsFilePath)
			.localId(tableInfo.getName())
			.emit();
		// Requires a non-empty folder path, because the joined path is both the Delta table's
		// localId and its key in deltaTablesByPath.
		if (isDeltaTable && isFolder && directoryNames.length > 0) {
			FabricDeltaLakehouseTable fabricDeltaLakehouseTable = generateFabricDeltaLakehouseTable(config, lakehouse.getId(), schemaName,
				tableInfo.getName(), statefulGenerator, mintFactory);
			String tablePath = String.join("/", directoryNames);
			setCommonTableProperties(fabricDeltaLakehouseTable, tableInfo, abfsFilePath);
			fabricDeltaLakehouseTable.serverName(sqlEndpointInfo.sqlEndpoint)
				.localId(tablePath);
			setOneLakeTableMetadata(fabricDeltaLakehouseTable, fullTableDetails).addToCatalog(getCatalogResource(),
					getCollectorResource())
				.emit();
			// A second table with the same folder path replaces the earlier entry in the map.
			deltaTablesByPath.put(tablePath, fabricDeltaLakehouseTable.getWrappedResource());
			// The short-circuit skips column cataloging when no full details were fetched, which
			// only happens on the legacy path.
			boolean columnLineageCreated = fullTableDetails != null && catalogDeltaTableColumns(config,
				lakehouse.getId(), fullTableDetails, fabricDeltaLakehouseTable, schemaName, sqlEndpointInfo.getDbInfo().getDatabaseAsset(),
				statefulGenerator, mintFactory);
			// Table-level lineage from the database table to the Delta table is the fallback. It
			// is added only when no column produced per-column lineage, so the two forms are never
			// both added.
			if (!columnLineageCreated) {
				catalogModel.add(fabricDatabaseTable.getWrappedResource(), KosTerms.sourcedDataFrom,
					fabricDeltaLakehouseTable.getWrappedResource());
			}
			catalogModel.add(fabricLakehouse.getWrappedResource(), KosTerms.hasTable, fabricDeltaLakehouseTable.getWrappedResource());
		} else if (isDeltaTable && isFolder) {
			String folderName = directoryNames.length > 0 ? directoryNames[directoryNames.length - 1] : "";
			log.debug("Delta lakehouse table is not cataloged as the associated folder resource {} is not found.", folderName);
		} else if (storageResource != null) {
			catalogModel.add(fabricDatabaseTable.getWrappedResource(), KosTerms.sourcedDataFrom, storageResource);
		}
	}

	/**
	 * Returns true exactly when the table has at least one column. For each column, a lakehouse
	 * column is emitted and attached to the Delta table with hasColumn, and a matching database
	 * column is linked to it by sourcedDataFrom. A null or empty column list adds nothing and
	 * returns false.
	 */
	private boolean catalogDeltaTableColumns(FabricConfig config, String lakehouseId, OneLakeTable tableDetails,
		FabricDeltaLakehouseTable deltaTable, String schemaName, DatabaseAsset databaseAsset, StatefulGenerator statefulGenerator,
		MintFactory mintFactory) {
		List<OneLakeColumn> columns = tableDetails.getColumns();
		boolean columnLineageCreated = columns != null && !columns.isEmpty();
		if (columnLineageCreated) {
			// One KOS generator over the same catalogModel is shared by all columns of this table
			// for the database-column side.
			KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
			columns.forEach(columnInfo -> {
				String columnName = columnInfo.getName();
				log.debug("Cataloging column in Delta table: {}.{}.{}", schemaName, tableDetails.getName(), columnName);
				// The lakehouse column is keyed by the schema name in tableDetails, while the
				// database column below uses the schemaName argument; on the legacy path that
				// argument is always dbo.
				FabricLakehouseColumn lakehouseColumn = generateFabricLakehouseColumn(config, lakehouseId, tableDetails.getSchemaName(),
					tableDetails.getName(), columnName, statefulGenerator, mintFactory);
				lakehouseColumn.deltaDataType(columnInfo.getTypeName())
					.partitionIndex(columnInfo.getPartitionIndex())
					.columnTypeName(columnInfo.getTypeText())
					.columnPrecision(columnInfo.getTypePrecision())
					.columnDecimalDigits(columnInfo.getTypeScale())
					.columnIsNullable(columnInfo.getNullable())
					.columnIndex(columnInfo.getPosition())
					.title(columnName)
					.localId(columnName)
					.description(columnInfo.getComment())
					.addToCatalog(getCatalogResource(), getCollectorResource())
					.emit();
				catalogModel.add(deltaTable.getWrappedResource(), KosTerms.hasColumn, lakehouseColumn.getWrappedResource());
				DatabaseColumn databaseColumn = generateDatabaseColumn(config, databaseAsset, schemaName, tableDetails.getName(), columnName,
					kosGenerator, mintFactory);
				catalogModel.add(databaseColumn.getWrappedResource(), KosTerms.sourcedDataFrom, lakehouseColumn.getWrappedResource());
			});
		}
		return columnLineageCreated;
	}

	/**
	 * Missing properties or an empty default schema both select the legacy path.
	 */
	private boolean isSchemaEnabled(Lakehouse lakehouse) {
		return lakehouse.getProperties() != null && !StringUtils.isEmpty(lakehouse.getProperties().getDefaultSchema());
	}

	/**
	 * True only when all three levels are present.
	 */
	private boolean hasDatabaseInfo(SqlEndpointInfo sqlEndpointInfo) {
		return sqlEndpointInfo != null && sqlEndpointInfo.getDbInfo() != null && sqlEndpointInfo.getDbInfo().getDatabaseAsset() != null;
	}

	/**
	 * Any input that is not a OneLake HTTPS URL is returned unchanged, including null and empty
	 * values. So is a URL with nothing after the workspace id: .../ws splits into one part.
	 */
	private String convertStorageLocationToAbfs(String storageLocation) {
		String result = storageLocation;
		if (!StringUtils.isEmpty(storageLocation) && storageLocation.startsWith("https://onelake.dfs.fabric.microsoft.com/")) {
			// Parse the HTTPS URL pattern:
			// https://onelake.dfs.fabric.microsoft.com/{workspace_id}/{rest}
			// Convert to: abfss://{workspace_id}@onelake.dfs.fabric.microsoft.com/{rest}
			String path = storageLocation.substring("https://onelake.dfs.fabric.microsoft.com/".length());
			// The limit of 2 keeps everything after the first slash, internal slashes included, as
			// the rest of the path.
			String[] parts = path.split("/", 2);
			if (parts.length >= 2) {
				result = "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(parts[0], parts[1]);
			}
		}
		return result;
	}

	/**
	 * Returns the same instance so callers can keep chaining builder calls. The title is the plain
	 * table name for both the database table and the Delta table.
	 */
	private <T extends FabricTable> T setCommonTableProperties(T table, LakehouseTableInfo tableInfo, String abfsFilePath) {
		table.format(tableInfo.getDataFormat())
			.hasTableType(FabricTableTypeEnum.lookup(tableInfo.getTableType()))
			.abfsFilePath(abfsFilePath)
			.title(tableInfo.getName());
		return table;
	}

	/**
	 * Only the full OneLake details carry a table comment, so without them the description is left
	 * unset.
	 */
	private <T extends FabricTable> T setOneLakeTableMetadata(T table, OneLakeTable fullTableDetails) {
		if (fullTableDetails != null) {
			table.description(fullTableDetails.getComment());
		}
		return table;
	}

	/**
	 * The container is identified by the SQL endpoint as location plus the ordered directory
	 * names. For example, [lh, Files] on endpoint E is a different container from the same path on
	 * another endpoint.
	 */
	private FileContainerAsset createFileContainerAsset(FabricConfig config, String sqlEndpoint, String[] directoryNames) {
		return FileContainerAsset.builder().location(sqlEndpoint).context(config.getContext()).subContext(config.getSubContext())
			.orderedPathComponents(
				directoryNames).build();
	}

	private Resource createLakehouseFolder(FabricConfig config, String workspaceId, String sqlEndpoint, String[] directoryPath,
		String folderTitle, MintFactory mintFactory) {
		String folderPath = String.join("/", directoryPath);
		Resource folderResource = null;
		if (shouldCollectFolderOrFile(config, "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(workspaceId, folderPath))) {
			FileContainerAsset fileContainerAsset = createFileContainerAsset(config, sqlEndpoint, directoryPath);
			folderResource = coinFileContainerResource(config, fileContainerAsset, mintFactory);
			catalogModel.add(folderResource, RDF.type, MicrosoftFabricKosTerms.FabricLakehouseFolder);
			addJenaResourceToCatalog(folderResource);
			addNullableStringLiteralToModel(folderResource, KosTerms.localId, folderPath);
			catalogModel.add(folderResource, MicrosoftFabricKosTerms.abfsFilePath, "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(workspaceId, folderPath));
			catalogModel.add(folderResource, KosTerms.serverName, sqlEndpoint);
			addNullableStringLiteralToModel(folderResource, KosTerms.title, folderTitle);
		}
		return folderResource;
	}

	/**
	 * The lakehouse IRI is keyed by context, subcontext, tenant and object id. The cast requires
	 * the factory to return a FabricLakehouseMint for this parameter class, or it throws
	 * ClassCastException.
	 */
	private FabricLakehouse generateFabricLakehouse(FabricConfig config, StatefulGenerator statefulGenerator, String id,
		MintFactory mintFactory) {
		FabricLakehouseIriParameters lakehouseIriParameters = FabricLakehouseIriParameters.builder()
			.context(config.getContext())
			.subcontext(config.getSubContext())
			.tenantId(config.getTenantId())
			.objectId(id)
			.build();
		FabricLakehouseMint lakehouseMint = (FabricLakehouseMint) mintFactory.getMintFor(FabricLakehouseIriParameters.class);
		return statefulGenerator.generateFabricLakehouse(lakehouseIriParameters, lakehouseMint);
	}

	/**
	 * Same pattern as the lakehouse helper, with the mirrored-database mint and parameters keyed
	 * by tenant and object id.
	 */
	private FabricMirroredDatabase generateFabricMirroredDatabase(FabricConfig config, StatefulGenerator statefulGenerator,
		String id, MintFactory mintFactory) {
		FabricMirroredDatabaseIriParameters mirroredDatabaseIriParameters = FabricMirroredDatabaseIriParameters.builder()
			.context(config.getContext())
			.subcontext(config.getSubContext())
			.tenantId(config.getTenantId())
			.objectId(id)
			.build();
		FabricMirroredDatabaseMint mirroredDatabaseMint = (FabricMirroredDatabaseMint) mintFactory.getMintFor(
			FabricMirroredDatabaseIriParameters.class);
		return statefulGenerator.generateFabricMirroredDatabase(mirroredDatabaseIriParameters, mirroredDatabaseMint);
	}

	/**
	 * Unlike the other helpers, the IRI is keyed by the target database asset's location and name
	 * plus schema and table rather than by tenant. The asset must therefore be non-null.
	 */
	private FabricMirroredDatabaseTable generateFabricMirroredDatabaseTable(FabricConfig config, StatefulGenerator statefulGenerator,
		FabricDatabaseInfo targetDbInfo, String schemaName, String tableName, MintFactory mintFactory) {
		FabricMirroredDatabaseTableIriParameters mirroredDatabaseTableIriParameters = FabricMirroredDatabaseTableIriParameters.builder()
			.context(config.getContext())
			.subcontext(config.getSubContext())
			.databaseLocation(targetDbInfo.getDatabaseAsset().getLocation())
			.databaseId(targetDbInfo.getDatabaseAsset().getName())
			.schema(schemaName)
			.table(tableName)
			.build();
		FabricMirroredDatabaseTableMint mirroredDatabaseTableMint = (FabricMirroredDatabaseTableMint) mintFactory.getMintFor(
			FabricMirroredDatabaseTableIriParameters.class);
		return statefulGenerator.generateFabricMirroredDatabaseTable(mirroredDatabaseTableIriParameters, mirroredDatabaseTableMint);
	}

	/**
	 * Same pattern as the lakehouse helper, with the notebook mint and parameters keyed by tenant
	 * and object id.
	 */
	private FabricNotebook generateFabricNotebook(FabricConfig config, StatefulGenerator statefulGenerator, String id,
		MintFactory mintFactory) {
		FabricNotebookIriParameters notebookIriParameters = FabricNotebookIriParameters.builder()
			.context(config.getContext())
			.subcontext(config.getSubContext())
			.tenantId(config.getTenantId())
			.objectId(id)
			.build();
		FabricNotebookMint notebookMint = (FabricNotebookMint) mintFactory.getMintFor(FabricNotebookIriParameters.class);
		return statefulGenerator.generateFabricNotebook(notebookIriParameters, notebookMint);
	}

    /*
     * Turns identifiers of Microsoft Fabric items into typed terms. Every helper follows the same
     * three steps: fill an IRI-parameters builder from the FabricConfig context and subcontext plus
     * item-specific keys, fetch the matching mint from the MintFactory using the parameters class as
     * the lookup key, and pass both to a generator that returns the term. Workspace items are keyed by
     * tenant id and object id. KQL databases, warehouses and database tables are keyed by database
     * location and id. Variable-library parts, lakehouse tables and columns are keyed by their
     * parent's id plus their own names. The generator and mint factory come from the caller, so one
     * pair can serve many calls.
     */
	
    /**
     * Builds a data pipeline term from the configured tenant and the pipeline's object id. Two
     * calls with the same config and id produce identical parameters.
     */
    private FabricDataPipeline generateFabricDataPipeline(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
		var dataPipelineIriParameters = FabricDataPipelineIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.tenantId(config.getTenantId())
				.objectId(id)
				.build();
		// The cast relies on the factory returning the mint registered for
		// FabricDataPipelineIriParameters. If the registration maps a different mint type, this
		// line throws ClassCastException before the generator is reached.
		var dataPipelineMint = (FabricDataPipelineMint) mintFactory.getMintFor(FabricDataPipelineIriParameters.class);
		return statefulGenerator.generateFabricDataPipeline(dataPipelineIriParameters, dataPipelineMint);
    }

    /**
     * Same tenant-plus-object-id scheme as the pipeline helper, applied to Spark job definitions.
     */
    private FabricSparkJobDefinition generateFabricSparkJobDefinition(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
		var sparkJobDefinitionIriParameters = FabricSparkJobDefinitionIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.tenantId(config.getTenantId())
				.objectId(id)
				.build();
		var sparkJobDefinitionMint = (FabricSparkJobDefinitionMint) mintFactory.getMintFor(FabricSparkJobDefinitionIriParameters.class);
		return statefulGenerator.generateFabricSparkJobDefinition(sparkJobDefinitionIriParameters, sparkJobDefinitionMint);
    }

    /**
     * Unlike the tenant-scoped helpers, a KQL database is keyed by databaseLocation and databaseId
     * with no tenant id. Two databases with the same id at different locations therefore get
     * different parameters.
     */
    private FabricKqlDatabase generateFabricKqlDatabase(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String databaseLocation, String databaseId, MintFactory mintFactory) {
		var kqlDatabaseIriParameters = FabricKqlDatabaseIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.databaseLocation(databaseLocation)
				.databaseId(databaseId)
				.build();
		var kqlDatabaseMint = (FabricKqlDatabaseMint) mintFactory.getMintFor(FabricKqlDatabaseIriParameters.class);
		return statefulGenerator.generateFabricKqlDatabase(kqlDatabaseIriParameters, kqlDatabaseMint);
    }
    /**
     * Returns the fully qualified Fabric Variable type, because the simple name Variable is
     * already taken by the imported variable-library model class. A variable is identified by its
     * library id and variable name, with no tenant id.
     */
    private org.garvora.microsoft.fabric.Variable generateVariable(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String variableLibraryId, String variableName, MintFactory mintFactory) {
		var variableIriParameters = VariableIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.variableLibraryId(variableLibraryId)
				.variableName(variableName)
				.build();
		var variableMint = (VariableMint) mintFactory.getMintFor(VariableIriParameters.class);
		return statefulGenerator.generateVariable(variableIriParameters, variableMint);
    }

    /**
     * Also fully qualified, to avoid clashing with the imported model ValueSet. A value set is
     * keyed by its library id and value set name, so names need only be unique within one library.
     */
    private org.garvora.microsoft.fabric.ValueSet generateValueSet(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String variableLibraryId, String valueSetName, MintFactory mintFactory) {
		var valueSetIriParameters = ValueSetIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.variableLibraryId(variableLibraryId)
                .valueSetName(valueSetName)
				.build();
		var valueSetMint = (ValueSetMint) mintFactory.getMintFor(ValueSetIriParameters.class);
        return statefulGenerator.generateValueSet(valueSetIriParameters, valueSetMint);
    }

    /**
     * A cell is the value of one variable within one value set, so it takes all three keys. For
     * example, library "L1", value set "Test" and variable "timeout" give parameters carrying
     * exactly those three strings plus context and subcontext.
     */
    private ValueSetCell generateValueSetCell(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String variableLibraryId, String valueSetName, String variableName, MintFactory mintFactory) {
        var valueSetCellIriParameters = ValueSetCellIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .variableLibraryId(variableLibraryId)
                .valueSetName(valueSetName)
                .variableName(variableName)
                .build();
        var valueSetCellMint = (ValueSetCellMint) mintFactory.getMintFor(ValueSetCellIriParameters.class);
        return statefulGenerator.generateValueSetCell(valueSetCellIriParameters, valueSetCellMint);
    }

    /**
     * Eventhouse term keyed by the configured tenant and the eventhouse object id, following the
     * same pattern as the pipeline helper.
     */
    private FabricEventhouse generateFabricEventhouse(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var eventhouseIriParameters = FabricEventhouseIriParameters.builder()
    			.context(config.getContext())
    			.subcontext(config.getSubContext())
    			.tenantId(config.getTenantId())
                .objectId(id)
                .build();
    	var eventhouseMint = (FabricEventhouseMint) mintFactory.getMintFor(FabricEventhouseIriParameters.class);
    	return statefulGenerator.generateFabricEventhouse(eventhouseIriParameters, eventhouseMint);
    }

    /**
     * GraphQL API term built with the tenant-plus-object-id scheme shared by the other workspace
     * item helpers.
     */
    private FabricGraphQLApi generateFabricGraphQLApi(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var graphQLApiIriParameters = FabricGraphQLApiIriParameters.builder()
    			.context(config.getContext())
    			.subcontext(config.getSubContext())
    			.tenantId(config.getTenantId())
                .objectId(id)
                .build();
    	var graphQLApiMint = (FabricGraphQLApiMint) mintFactory.getMintFor(FabricGraphQLApiIriParameters.class);
    	return statefulGenerator.generateFabricGraphQLApi(graphQLApiIriParameters, graphQLApiMint);
    }

    /**
     * Dataflow Gen2 CI/CD term, keyed by tenant and object id like the other workspace items.
     */
    private FabricDataflowGen2Cicd generateFabricDataflowGen2Cicd(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var dataflowGen2CicdIriParameters = FabricDataflowGen2CicdIriParameters.builder()
    			.context(config.getContext())
    			.subcontext(config.getSubContext())
    			.tenantId(config.getTenantId())
                .objectId(id)
				.build();
    	var dataflowGen2CicdMint = (FabricDataflowGen2CicdMint) mintFactory.getMintFor(FabricDataflowGen2CicdIriParameters.class);
    	return statefulGenerator.generateFabricDataflowGen2Cicd(dataflowGen2CicdIriParameters, dataflowGen2CicdMint);
    }

    /**
     * Org app term, keyed by tenant and object id.
     */
    private FabricOrgApp generateFabricOrgApp(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var orgAppIriParameters = FabricOrgAppIriParameters.builder()
    			.context(config.getContext())
    			.subcontext(config.getSubContext())
    			.tenantId(config.getTenantId())
                .objectId(id)
				.build();
    	var orgAppMint = (FabricOrgAppMint) mintFactory.getMintFor(FabricOrgAppIriParameters.class);
    	return statefulGenerator.generateFabricOrgApp(orgAppIriParameters, orgAppMint);
    }

    /**
     * Environment term, keyed by tenant and object id. The generic variable names here do not
     * change the pattern: the parameters class still selects the mint.
     */
    private FabricEnvironment generateFabricEnvironment(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
        var iriParameters = FabricEnvironmentIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .tenantId(config.getTenantId())
                .objectId(id)
                .build();
        var mint = (FabricEnvironmentMint) mintFactory.getMintFor(FabricEnvironmentIriParameters.class);
        return statefulGenerator.generateFabricEnvironment(iriParameters, mint);
    }

    /**
     * Eventstream term, keyed by tenant and object id. Its id is also the eventstreamId that
     * sources and destinations below need.
     */
    private FabricEventstream generateFabricEventstream(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var eventstreamIriParameters = FabricEventstreamIriParameters.builder()
    	    	.context(config.getContext())
    	    	.subcontext(config.getSubContext())
    	    	.tenantId(config.getTenantId())
                .objectId(id)
    	        .build();
        var mint = (FabricEventstreamMint) mintFactory.getMintFor(FabricEventstreamIriParameters.class);
    	    return statefulGenerator.generateFabricEventstream(eventstreamIriParameters, mint);
    }

    /**
     * Variable library term. The id passed here is the same value the variable, value set and cell
     * helpers take as variableLibraryId.
     */
    private FabricVariableLibrary generateFabricVariableLibrary(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var iriParameters = FabricVariableLibraryIriParameters.builder()
    	    	.context(config.getContext())
    	        .subcontext(config.getSubContext())
    	        .tenantId(config.getTenantId())
    	        .objectId(id)
    	        .build();
    	var mint = (FabricVariableLibraryMint) mintFactory.getMintFor(FabricVariableLibraryIriParameters.class);
        return statefulGenerator.generateFabricVariableLibrary(iriParameters, mint);
    }

    /**
     * A source is scoped under its eventstream: eventstreamId holds the parent and objectId holds
     * the source's own id. The same source id under two eventstreams yields two distinct parameter
     * sets.
     */
    private EventstreamSource generateEventstreamSource(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String eventstreamId, String sourceId, MintFactory mintFactory) {
    	var eventstreamSourceIriParameters = EventstreamSourceIriParameters.builder()
    	        .context(config.getContext())
    	        .subcontext(config.getSubContext())
    	        .tenantId(config.getTenantId())
                .eventstreamId(eventstreamId)
    	        .objectId(sourceId)
    	        .build();
        var mint = (EventstreamSourceMint) mintFactory.getMintFor(EventstreamSourceIriParameters.class);
        return statefulGenerator.generateEventstreamSource(eventstreamSourceIriParameters, mint);
    }

    /**
     * Mirrors the source helper for destinations: the eventstream id is the parent key and the
     * destination id goes into objectId.
     */
    private EventstreamDestination generateEventstreamDestination(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String eventstreamId, String destinationId, MintFactory mintFactory) {
    	var eventstreamDestinationIriParameters = EventstreamDestinationIriParameters.builder()
    	        .context(config.getContext())
    	        .subcontext(config.getSubContext())
    	        .tenantId(config.getTenantId())
                .eventstreamId(eventstreamId)
    	        .objectId(destinationId)
    	        .build();
        var mint = (EventstreamDestinationMint) mintFactory.getMintFor(EventstreamDestinationIriParameters.class);
        return statefulGenerator.generateEventstreamDestination(eventstreamDestinationIriParameters, mint);
    }

    /**
     * Public and static, so it needs no collector instance. The warehouse's display name, not an
     * id field, is used as databaseId. Two warehouses with the same display name at the same
     * location therefore produce identical parameters, and a renamed warehouse produces new ones.
     */
    public static FabricWarehouse generateFabricWarehouse(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory, Warehouse warehouse, String location) {
		var warehouseIriParameters = FabricWarehouseIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.databaseLocation(location)
				.databaseId(warehouse.getDisplayName())
				.build();
		var warehouseMint = (FabricWarehouseMint) mintFactory.getMintFor(FabricWarehouseIriParameters.class);
		return statefulGenerator.generateFabricWarehouse(warehouseIriParameters, warehouseMint);
    }

    /**
     * Keys a table by database location, database id, schema and table name. These are the same
     * location and id fields used for KQL databases and warehouses, so tables line up with those
     * database keys.
     */
    private FabricDatabaseTable generateFabricTableWithSchema(FabricConfig config, String dbLocation, String dbId, String schemaName, String tableName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
		var databaseTableIriParameters = FabricDatabaseTableIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
                .databaseLocation(dbLocation)
                .databaseId(dbId)
				.schema(schemaName)
				.table(tableName)
				.build();
		// Uses FabricDatabaseTableMint, which is distinct from the delta lakehouse table mint
		// below even though both describe tables.
		var databaseTableMint = (FabricDatabaseTableMint) mintFactory.getMintFor(FabricDatabaseTableIriParameters.class);
		return statefulGenerator.generateFabricDatabaseTable(databaseTableIriParameters, databaseTableMint);
    }

    /**
     * Takes raw strings instead of a FabricConfig so it can be called statically. The lakehouse id
     * is stored as parentId, and the table key is tenant, lakehouse, schema and table.
     */
    public static FabricDeltaLakehouseTable generateFabricDeltaLakehouseTableWithSchema(String context, String subContext, String tenantId, String lakehouseId, String schemaName, String tableName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
		var fabricDeltaLakehouseTableIriParameters = FabricDeltaLakehouseTableIriParameters.builder()
				.context(context)
                .subcontext(subContext)
                .tenantId(tenantId)
                .parentId(lakehouseId)
                .schema(schemaName)
                .table(tableName)
				.build();
        var fabricDeltaLakehouseTableMint = (FabricDeltaLakehouseTableMint) mintFactory.getMintFor(FabricDeltaLakehouseTableIriParameters.class);
        return statefulGenerator.generateFabricDeltaLakehouseTable(fabricDeltaLakehouseTableIriParameters, fabricDeltaLakehouseTableMint);
    }

    /**
     * Extends the lakehouse table key with a column name. Calling it with the same tenant,
     * lakehouse, schema and table as the table helper places the column under that table's key
     * values.
     */
    public static FabricLakehouseColumn generateFabricLakehouseColumnWithSchema(String context, String subContext, String tenantId, String lakehouseId, String schemaName, String tableName, String columnName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
		var lakehouseColumnIriParameters = FabricLakehouseColumnIriParameters.builder()
				.context(context)
                .subcontext(subContext)
                .tenantId(tenantId)
                .parentId(lakehouseId)
                .schema(schemaName)
                .table(tableName)
				.columnName(columnName)
				.build();
        var lakehouseColumnMint = (FabricLakehouseColumnMint) mintFactory.getMintFor(FabricLakehouseColumnIriParameters.class);
        return statefulGenerator.generateFabricLakehouseColumn(lakehouseColumnIriParameters, lakehouseColumnMint);
    }

    /**
     * Unpacks context, subcontext and tenant id from the config and delegates to the static
     * overload, so both entry points build identical parameters for identical inputs.
     */
    private FabricLakehouseColumn generateFabricLakehouseColumn(FabricConfig config, String lakehouseId, String schemaName, String tableName, String columnName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
        return generateFabricLakehouseColumnWithSchema(config.getContext(), config.getSubContext(), config.getTenantId(), lakehouseId, schemaName, tableName, columnName, statefulGenerator, mintFactory);
    }

    /**
     * Config-based public entry point that forwards to the raw-string static method. Callers
     * holding a FabricConfig do not have to unpack its fields themselves.
     */
    public static FabricDeltaLakehouseTable generateFabricDeltaLakehouseTable(FabricConfig config, String lakehouseId, String schemaName, String tableName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
        return generateFabricDeltaLakehouseTableWithSchema(config.getContext(), config.getSubContext(), config.getTenantId(), lakehouseId, schemaName, tableName, statefulGenerator, mintFactory);
    }

    /**
     * Produces a generic DatabaseColumn rather than a Fabric-specific term, so it takes a KosTerms
     * generator instead of the Fabric one. The database location and id come from the
     * DatabaseAsset, while schema, table and column are passed separately.
     */
    private DatabaseColumn generateDatabaseColumn(FabricConfig config, DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName, KosTerms.StatefulGenerator kosGenerator, MintFactory mintFactory) {
		var databaseColumnIriParameters = DatabaseColumnIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
				.schema(schemaName)
				.table(tableName)
				.column(columnName)
				.build();
		var databaseColumnMint = (DatabaseColumnMint) mintFactory.getMintFor(DatabaseColumnIriParameters.class);
		// Uses the generic kosGenerator, not the Fabric generator, because DatabaseColumn and its
		// mint belong to the general terms package.
		return kosGenerator.generateDatabaseColumn(databaseColumnIriParameters, databaseColumnMint);
    }

}
