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
package org.garvora.collectors.microsoft.fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ResIterator;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.api.OneLakeApi;
import org.garvora.collectors.microsoft.fabric.model.FabricApiResource;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.Item;
import org.garvora.collectors.microsoft.fabric.model.Workspace;
import org.garvora.collectors.microsoft.fabric.model.environment.Library;
import org.garvora.collectors.microsoft.fabric.model.environment.SparkComputeConfiguration;
import org.garvora.collectors.powerbi.model.PowerBIObjectType;
import org.garvora.microsoft.fabric.FabricDataflowGen2Cicd;
import org.garvora.microsoft.fabric.FabricEnvironment;
import org.garvora.microsoft.fabric.FabricNotebook;
import org.garvora.microsoft.fabric.FabricResource;
import org.garvora.microsoft.fabric.FabricResourceIriParameters;
import org.garvora.microsoft.fabric.FabricResourceMint;
import org.garvora.mint.MintFactory;

@Slf4j
public class FabricCollector extends AbstractBaseKosCollector<FabricConfig> {


    /**
     * Table types that specialize FabricDatabaseTable.
     */
    private static final List<Resource> specializedTableTypes = List.of(
            MicrosoftFabricKosTerms.FabricMirroredDatabaseTable
    );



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
        ResIterator subjects = model.listSubjectsWithProperty(RDF.type, type);
        while (subjects.hasNext()) {
            Resource res = subjects.nextResource();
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

}
