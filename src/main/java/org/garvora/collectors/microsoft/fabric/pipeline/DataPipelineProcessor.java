/*
 * Records one Fabric data pipeline in a shared Jena model, covering its parameters, variables,
 * latest run, activity runs, activity tree and variable library links. processPipeline fetches the
 * definition and the item connections, then processPipelineDefinition does the rest in a fixed
 * order: it resolves parameters and variables, catalogs the latest run, walks the activities, and
 * finally links variable libraries. The run step has to come before the activity step, because
 * each activity is matched by name against the activity runs that step returns. Each activity type
 * goes to its own processor, and every processor gets the same connections, resource lookups and
 * resolved parameter and variable maps. Problems are reported through the EventReporter rather
 * than thrown, so one bad activity does not stop the others.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AzureKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.MicrosoftFabricKosTerms.ActivityRunStatusEnum;
import org.garvora.MicrosoftFabricKosTerms.DataPipelineRunInvokeTypeEnum;
import org.garvora.MicrosoftFabricKosTerms.DataPipelineRunStatusEnum;
import org.garvora.MicrosoftFabricKosTerms.StatefulGenerator;
import org.garvora.collectors.microsoft.fabric.FabricCollector;
import org.garvora.collectors.microsoft.fabric.FabricConfig;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.collectors.microsoft.fabric.model.DataPipelineDefinition;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.Input;
import org.garvora.collectors.microsoft.fabric.model.activity.AbstractActivity;
import org.garvora.collectors.microsoft.fabric.model.activity.ActivityType;
import org.garvora.collectors.microsoft.fabric.model.activity.CopyActivity;
import org.garvora.collectors.microsoft.fabric.model.activity.DataTransformationActivity;
import org.garvora.collectors.microsoft.fabric.model.activity.GenericActivity;
import org.garvora.collectors.microsoft.fabric.model.activity.SemanticModelRefreshActivity;
import org.garvora.collectors.microsoft.fabric.model.activity.SqlServerStoredProcedureActivity;
import org.garvora.collectors.microsoft.fabric.model.run.ActivityRunsResponse;
import org.garvora.collectors.microsoft.fabric.model.run.PipelineRunsResponse;
import org.garvora.events.EventReporter;
import org.garvora.external_ontologies.PROV;
import org.garvora.microsoft.fabric.ActivityRun;
import org.garvora.microsoft.fabric.DataPipelineActivity;
import org.garvora.microsoft.fabric.DataPipelineRun;
import org.garvora.microsoft.fabric.FabricDataPipeline;
import org.garvora.mint.MintFactory;

/**
 * Lombok generates a constructor that takes every final field in declaration order, so callers
 * must supply all eight collaborators. Apart from what it writes into catalogModel, the instance
 * keeps no mutable state, and each call works only from its own arguments.
 */
@Slf4j
@RequiredArgsConstructor
public class DataPipelineProcessor {
    /**
     * Shared suffix for the type-mismatch warnings below. It is appended after a type-specific
     * sentence, and formatted() fills its single %s with the activity name.
     */
    private static final String WRONG_ACTIVITY_TYPE_REASON =
            "This may indicate a failure to properly parse the pipeline json for this activity: %s";

    /**
     * Every triple produced here goes into this model, whether this class adds it directly or an
     * activity processor adds it.
     */
    private final Model catalogModel;
    private final FabricCollector collector;
    private final FabricConfig config;
    private final MicrosoftFabricApi api;
    /**
     * Used by variable library linking, and also passed to the copy, transformation, semantic
     * model and generic activity processors.
     */
    private final Map<String, FabricResourceInfo> fabricResourcesById;
    /**
     * Nested lookup keyed first by host and then by an inner string key. It is passed unchanged to
     * the copy, stored procedure and generic processors.
     */
    private final Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost;
    private final EventReporter eventReporter;
    private final MintFactory mintFactory;

    /** Process a single pipeline to extract activities and dependencies. This method emits events for any issues encountered during processing.
     * @param workspaceId The ID of the workspace containing the pipeline.
     * @param pipelineId The ID of the pipeline to process.*/
    public void processPipeline(String workspaceId, String pipelineId, FabricDataPipeline fabricDataPipeline) {
        eventReporter.reportStatusUpdateInfo("Processing pipeline with ID: %s in workspace: %s".formatted(pipelineId, workspaceId), getClass());
        // Get the pipeline definition and connections
        DataPipelineDefinition pipelineDefinition = api.getDataPipelineDefinition(workspaceId, pipelineId);
        // When the definition is null, processing ends with a Lineage warning. Connections are
        // then never fetched, and nothing about this pipeline is written beyond the status message
        // above.
        if (pipelineDefinition != null) {
            // Connections are fetched only once a definition exists. The same list is shared by
            // every activity processor for this pipeline, including the processors for nested
            // activities.
            List<Connection> connections = api.getItemConnections(workspaceId, pipelineId);
            processPipelineDefinition(workspaceId, pipelineId, pipelineDefinition, fabricDataPipeline, connections);
        } else {
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to catalog details, activities, and lineage for pipeline with ID: %s in workspace: %s. The definition is missing or could not be retrieved.".formatted(pipelineId, workspaceId),
                    getClass());
        }
    }

    /**
     * Requires a non-null properties section. The parameter, variable and activity collections
     * inside it are iterated without null checks. Runs and activities are handled after both
     * loops, because both resolved maps must be complete before any activity processor receives
     * them.
     */
    private void processPipelineDefinition(String workspaceId, String pipelineId, DataPipelineDefinition pipelineDefinition, FabricDataPipeline fabricDataPipeline, List<Connection> connections) {
        if (pipelineDefinition.getProperties() != null) {
            // Resolved parameter values, where an explicit value wins over the default and an
            // entry whose value and default are both null is left out. For example, defaultValue 5
            // with a null value stores 5, while value 7 with defaultValue 5 stores 7.
            Map<String, Object> parameters = new HashMap<>();
            pipelineDefinition.getProperties().getParameters().forEach((key, parameter) -> {
                Object value = parameter.getDefaultValue();
                if (parameter.getValue() != null) {
                    value = parameter.getValue();
                }
                if (value != null) {
                    parameters.put(key, value);
                }
                // The tuple is written for every parameter, even one left out of the map above,
                // because writing it does not depend on a resolved value.
                processNameValueTuple(key, parameter, fabricDataPipeline, AzureKosTerms.hasParameter, AzureKosTerms.Parameter);
            });
            // Variables follow the same value-over-default rule as parameters. They are kept in a
            // separate map because processors receive the two maps as separate arguments.
            Map<String, Object> variables = new HashMap<>();
            pipelineDefinition.getProperties().getVariables().forEach((key, variable) -> {
                Object value = variable.getDefaultValue();
                if (variable.getValue() != null) {
                    value = variable.getValue();
                }
                if (value != null) {
                    variables.put(key, value);
                }
                processNameValueTuple(key, variable, fabricDataPipeline, AzureKosTerms.hasVariable, AzureKosTerms.Variable);
            });
            // Process the latest pipeline runs
            List<ActivityRunsResponse.ActivityRun> activityRuns = processDataPipelineRuns(workspaceId, pipelineId, fabricDataPipeline);
            // Process the activities
            pipelineDefinition.getProperties().getActivities().forEach(activity ->
                    processActivity(workspaceId, pipelineId, activity, fabricDataPipeline, connections, activityRuns, parameters, variables));
            // Process any variable library references in the pipeline definition
            linkVariableLibraryReferences(pipelineDefinition, fabricDataPipeline);
        } else {
            // Without a properties section nothing is cataloged for this pipeline, not even its
            // latest run or activity runs.
            eventReporter.reportWarning(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to catalog details, activities, and lineage for pipeline. The definition is missing the expected properties section. This may indicate an issue with the API response or the pipeline definition itself.",
                    getClass());
        }
    }

    /**
     * Writes one blank-node resource of the given type, Parameter or Variable, and attaches it to
     * the pipeline through the given relationship. The stored value uses the same
     * value-over-default precedence as the resolved maps, converted with toString(). The value
     * triple is left out only when both value and default are null, and each other optional field
     * is skipped when null.
     */
    private void processNameValueTuple(final String name, final Input parameter, final FabricDataPipeline fabricDataPipeline, final Property relationship, final Resource type) {
        Resource parameterResource = catalogModel.createResource();
        catalogModel.add(parameterResource, RDF.type, type);
        if (name != null) {
            catalogModel.add(parameterResource, AzureKosTerms.nameValueTypeTupleName, name);
        }
        if (parameter.getType() != null) {
            catalogModel.add(parameterResource, AzureKosTerms.nameValueTypeTupleType, parameter.getType());
        }
        if (parameter.getValue() != null) {
            catalogModel.add(parameterResource, AzureKosTerms.nameValueTypeTupleValue, parameter.getValue().toString());
        } else if (parameter.getDefaultValue() != null) {
            // If the value is null, use the default value if it exists
            catalogModel.add(parameterResource, AzureKosTerms.nameValueTypeTupleValue, parameter.getDefaultValue().toString());
        }
        if (parameter.getDirection() != null) {
            catalogModel.add(parameterResource, AzureKosTerms.direction, parameter.getDirection());
        }
        // The link is added after the node's own properties. It is added even when name, type,
        // value and direction were all null, which leaves a node with only its rdf:type.
        catalogModel.add(fabricDataPipeline.getWrappedResource(), relationship, parameterResource);
    }

    /**
     * Each library name returned by the definition is linked to every VariableLibrary entry with
     * exactly that name. The type test ignores case but the name test does not, so 'Lib' does not
     * match 'lib'. A name with no match adds nothing, and two libraries that share a name are both
     * linked.
     */
    private void linkVariableLibraryReferences(final DataPipelineDefinition pipelineDefinition, final FabricDataPipeline fabricDataPipeline) {
        pipelineDefinition.getProperties().getDistinctLibraryNames().forEach(libraryName -> {
            // Find the FabricVariableLibrary resource that matches the libraryName
            fabricResourcesById.values().stream()
                    .filter(info -> "VariableLibrary".equalsIgnoreCase(info.getType())
                            && libraryName.equals(info.getName()))
                    .map(FabricResourceInfo::getResource)
                    .forEach(libraryResource -> {
                        catalogModel.add(fabricDataPipeline.getWrappedResource(), MicrosoftFabricKosTerms.usesVariableLibrary, libraryResource);
                    });
        });
    }

    private void processActivity(String workspaceId, String pipelineId, AbstractActivity activity, FabricDataPipeline fabricDataPipeline, List<Connection> connections,
                                 List<ActivityRunsResponse.ActivityRun> activityRuns, Map<String, Object> parameters, Map<String, Object> variables) {
        // An activity missing its name or type is skipped with a warning. The name is needed for
        // the IRI, the run matching, the title and the localId, and the type selects the
        // processor.
        if (activity.getName() != null && activity.getType() != null) {
            // A fresh generator is created for each top-level activity. Inner activities get their
            // own generator in processInnerActivities instead of reusing this one.
            StatefulGenerator statefulGenerator = MicrosoftFabricKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            final DataPipelineActivity activityResource = processActivityCommon(workspaceId, pipelineId, activity, connections, statefulGenerator, activityRuns, parameters, variables);
            // A null resource means the declared type and the parsed class disagreed. The warning
            // has already been reported, and the activity's inner activities are skipped along
            // with it.
            if (activityResource != null) {
                //Process inner activities (can only be done once the activity resource is created)
                processInnerActivities(workspaceId, pipelineId, activity, connections, activityResource, activityRuns, parameters, variables);
                // Only top-level activities are tied to the pipeline here. Inner activities are
                // reachable only through containsActivity from their parent.
                activityResource.belongsToPipeline(fabricDataPipeline).emit();
            }
        } else {
            eventReporter.reportWarning(
                    "Activity in DataPipelineDefinition is missing required fields: name or type. This may indicate an issue with the API response or the pipeline definition itself.",
                    getClass());
            log.debug("Activity: {}", activity);
        }
    }

    /**
     * Dispatches on the parsed ActivityType. Each specific case first checks that the parsed
     * object is the matching subclass, then mints the typed resource from pipelineId and the
     * activity name, and lets a new processor fill it in using the matched run, which may be null.
     * A mismatch returns null and reports a warning, so callers must handle a null result.
     */
    private DataPipelineActivity processActivityDetails(StatefulGenerator generator, String workspaceId, String pipelineId, AbstractActivity activity,
                                                        ActivityType activityType, ActivityRunsResponse.ActivityRun activityRun, List<Connection> connections,
                                                        Map<String, Object> parameters, Map<String, Object> variables) {
        final DataPipelineActivity activityResource;
        switch (activityType) {
            case COPY -> {
                if (activity instanceof CopyActivity copyActivity) {
                    final org.garvora.microsoft.fabric.CopyActivity copyActivityResource = PipelineIriUtil.generateCopyActivity(
                            generator, mintFactory, config.getContext(), config.getSubContext(), pipelineId, copyActivity.getName());
                    final var copyProcessor = new CopyActivityProcessor(collector, config, generator, connections, databaseInfoByHost, fabricResourcesById, eventReporter, variables, parameters, mintFactory);
                    copyProcessor.processActivity(catalogModel, workspaceId, copyActivity, copyActivityResource, activityRun);
                    activityResource = copyActivityResource;
                } else {
                    eventReporter.reportWarning(
                            ("Activity type is COPY but the activity is not a CopyActivity. " + WRONG_ACTIVITY_TYPE_REASON).formatted(activity.getName()),
                            getClass());
                    activityResource = null;
                }
            }
            // Four types share one processor because all four must parse to
            // DataTransformationActivity. For example, a NOTEBOOK activity that parsed as some
            // other class returns null.
            case DATAFLOW, NOTEBOOK, SPARK_JOB, INVOKE_PIPELINE -> {
                if (activity instanceof DataTransformationActivity dataflowActivity) {
                    final org.garvora.microsoft.fabric.DataTransformationActivity dataActivityResource = PipelineIriUtil.generateDataTransformationActivity(
                            generator, mintFactory, config.getContext(), config.getSubContext(), pipelineId, dataflowActivity.getName());
                    final var dataflowProcessor = new DataTransformationActivityProcessor(fabricResourcesById, eventReporter, variables, parameters, mintFactory);
                    dataflowProcessor.processActivity(catalogModel, workspaceId, dataflowActivity, dataActivityResource, activityRun);
                    activityResource = dataActivityResource;
                } else {
                    eventReporter.reportWarning(
                            ("Activity type is DATAFLOW but the activity is not a DataTransformationActivity." + WRONG_ACTIVITY_TYPE_REASON).formatted(activity.getName()),
                            getClass());
                    activityResource = null;
                }
            }
            case SEMANTIC_MODEL -> {
                if (activity instanceof SemanticModelRefreshActivity semanticModelActivity) {
                    final org.garvora.microsoft.fabric.SemanticModelRefreshActivity semanticModelResource = PipelineIriUtil.generateSemanticModelRefreshActivity(
                            generator, mintFactory, config.getContext(), config.getSubContext(), pipelineId, semanticModelActivity.getName());
                    final var semanticModelProcessor = new SemanticModelRefreshActivityProcessor(fabricResourcesById, eventReporter, variables, parameters, mintFactory);
                    semanticModelProcessor.processActivity(catalogModel, workspaceId, semanticModelActivity, semanticModelResource, activityRun);
                    activityResource = semanticModelResource;
                } else {
                    eventReporter.reportWarning(
                            ("Activity type is SEMANTIC_MODEL but the activity is not a SemanticModelRefreshActivity. " + WRONG_ACTIVITY_TYPE_REASON).formatted(activity.getName()),
                            getClass());
                    activityResource = null;
                }
            }
            case STORED_PROCEDURE -> {
                if (activity instanceof SqlServerStoredProcedureActivity storedProcedureActivity) {
                    // Stored procedures have no dedicated resource class here, so they use the
                    // plain DataPipelineActivity like the default branch.
                    final DataPipelineActivity storedProcedureResource = PipelineIriUtil.generateDataPipelineActivity(
                            generator, mintFactory, config.getContext(), config.getSubContext(), pipelineId, storedProcedureActivity.getName());
                    final var storedProcedureProcessor = new StoredProcedureActivityProcessor(collector, config, generator, databaseInfoByHost, connections, eventReporter, variables, parameters, mintFactory);
                    storedProcedureProcessor.processActivity(catalogModel, workspaceId, storedProcedureActivity, storedProcedureResource, activityRun);
                    activityResource = storedProcedureResource;
                } else {
                    eventReporter.reportWarning(
                            ("Activity type is STORED_PROCEDURE but the activity is not a SqlServerStoredProcedureActivity. " + WRONG_ACTIVITY_TYPE_REASON).formatted(activity.getName()),
                            getClass());
                    activityResource = null;
                }
            }
            // This branch never returns null, because a resource is minted for any type not
            // handled above. Only GenericActivity instances go to a processor; other classes keep
            // just the common fields that processActivityCommon sets.
            default -> {
                activityResource = PipelineIriUtil.generateDataPipelineActivity(generator, mintFactory, config.getContext(), config.getSubContext(), pipelineId, activity.getName());
                if (activity instanceof GenericActivity genericActivity) {
                    final var genericProcessor = new GenericActivityProcessor(collector, config, databaseInfoByHost, fabricResourcesById, connections, eventReporter, variables, parameters, mintFactory);
                    genericProcessor.processActivity(catalogModel, workspaceId, genericActivity, activityResource, activityRun);
                }
            }
        }
        return activityResource;
    }

    /**
     * A dependency only names another activity, so its resource is minted from the same pipelineId
     * and name arguments used for that activity's own resource rather than looked up. Entries with
     * a null activity name are skipped, and the target is not checked against the activities in
     * the definition.
     */
    private void processDependencies(StatefulGenerator generator, String pipelineId, AbstractActivity activity, DataPipelineActivity activityResource) {
        // Process activity dependencies
        activity.getDependsOn().forEach(dependency -> {
            if (dependency.getActivity() != null) {
                // Localize the dependency resource using the parent's context
                String dependencyName = dependency.getActivity();
                DataPipelineActivity dependencyResource = PipelineIriUtil.generateDataPipelineActivity(
                        generator, mintFactory, config.getContext(), config.getSubContext(), pipelineId, dependencyName);
                activityResource.dependsOnActivity(dependencyResource);
            }
        });
    }

    /**
     * Recurses depth first through nested activities. A child without a name or type is dropped
     * silently here, unlike at top level, where a warning is raised. Each child is linked to its
     * parent with containsActivity, and its own children are handled before it is emitted again.
     * Every level shares the pipeline-wide runs, parameters and variables.
     */
    private void processInnerActivities(String workspaceId, String pipelineId, AbstractActivity parentActivity, List<Connection> connections,
                                        DataPipelineActivity parentActivityResource, List<ActivityRunsResponse.ActivityRun> activityRuns, Map<String, Object> parameters, Map<String, Object> variables) {
        List<AbstractActivity> innerActivities = parentActivity.getInnerActivities();
        if (innerActivities != null && !innerActivities.isEmpty()) {
            // Process inner activities recursively
            log.debug("Processing {} inner activities for parent activity: {}", innerActivities.size(), parentActivity.getName());
            // One generator is created per nesting level and shared by all siblings at that level.
            StatefulGenerator generator = MicrosoftFabricKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            innerActivities.stream()
                    .filter(innerActivity -> innerActivity.getName() != null && innerActivity.getType() != null)
                    .forEach(innerActivity -> {
                        DataPipelineActivity innerActivityResource = processActivityCommon(workspaceId, pipelineId, innerActivity, connections, generator, activityRuns, parameters, variables);
                        if (innerActivityResource != null) {
                            //Link parent and child
                            catalogModel.add(parentActivityResource.getWrappedResource(), AzureKosTerms.containsActivity, innerActivityResource.getWrappedResource());
                            // We process any inner activities generically
                            processInnerActivities(workspaceId, pipelineId, innerActivity, connections, innerActivityResource, activityRuns, parameters, variables);
                            innerActivityResource.emit();
                        }
                    });
        }
    }

    /**
     * Common path for both top-level and inner activities. The run is matched on activity name
     * alone, and the first match wins. For example, when there is no latest pipeline run the list
     * is null, and the activity is cataloged without run data. Type, active flag, catalog
     * membership and dependencies are set only after the type-specific processor has finished.
     */
    private DataPipelineActivity processActivityCommon(String workspaceId, String pipelineId, AbstractActivity activity, List<Connection> connections,
                                                       StatefulGenerator generator, List<ActivityRunsResponse.ActivityRun> activityRuns, Map<String, Object> parameters, Map<String, Object> variables) {
        ActivityType activityType = ActivityType.fromString(activity.getType());
        ActivityRunsResponse.ActivityRun activityRun = activityRuns != null ? activityRuns.stream()
                .filter(run -> run.getActivityName().equals(activity.getName()))
                .findFirst()
                .orElse(null) : null;
        DataPipelineActivity activityResource = processActivityDetails(generator, workspaceId, pipelineId, activity, activityType, activityRun, connections, parameters, variables);
        if (activityResource != null) {
            // An activity counts as active unless its state equals 'inactive', ignoring case, and
            // a null state also counts as active. So 'Inactive' gives false, while 'Active' or a
            // missing state gives true.
            activityResource
                    .hasDataPipelineActivityType(activityType.getResource())
                    .isActive(activity.getState() == null || !activity.getState().equalsIgnoreCase("inactive"))
                    .addToCatalog(collector.getCatalogResource(), collector.getCollectorResource());
            processDependencies(generator, pipelineId, activity, activityResource);
            activityResource
                    .title(activity.getName())
                    .localId(activity.getName())
                    .description(activity.getDescription())
                    .emit();
        }
        return activityResource;
    }

    //------------------------------------------------------------
    // Process the activity runs of the pipeline
    //------------------------------------------------------------

    private List<ActivityRunsResponse.ActivityRun> processDataPipelineRuns(String workspaceId, String pipelineId, FabricDataPipeline pipelineResource) {
        log.debug("Processing data pipeline runs for pipeline: {}", pipelineId);
        List<ActivityRunsResponse.ActivityRun> activityRuns = null;
        // Only the latest run is cataloged. When there is none, activity runs are not fetched and
        // null is returned, which processActivityCommon treats as no run data for every activity.
        PipelineRunsResponse.JobInstance latestPipelineRun = api.getLatestPipelineRun(workspaceId, pipelineId);
        if (latestPipelineRun != null) {
            StatefulGenerator generator = MicrosoftFabricKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            DataPipelineRun pipelineRunResource = PipelineIriUtil.generateDataPipelineRun(generator, mintFactory, config.getContext(), config.getSubContext(), pipelineId, latestPipelineRun.getId());
            if (latestPipelineRun.getStatus() != null) {
                // Spaces become underscores so the text matches the enum names; for example, 'Not
                // Started' becomes 'Not_Started'.
                String status = latestPipelineRun.getStatus().replaceAll(" ", "_");
                DataPipelineRunStatusEnum statusEnum = DataPipelineRunStatusEnum.lookup(status);
                // Camel-case values such as 'InProgress' or 'NotStarted' fail the lookup, so they
                // are mapped by hand. Any other unknown status leaves the run without a status
                // instead of failing.
                if (statusEnum == null) {
                    // Statuses reported without a separator are mapped explicitly
                    if (status.equals("InProgress")) {
                        statusEnum = DataPipelineRunStatusEnum.In_Progress;
                    } else if (status.equals("NotStarted")) {
                        statusEnum = DataPipelineRunStatusEnum.Not_Started;
                    }
                }
                if (statusEnum != null) {
                    pipelineRunResource.hasDataPipelineRunStatus(statusEnum);
                }
            }
            pipelineRunResource
                    .failureReason(latestPipelineRun.getFailureReason() != null ? latestPipelineRun.getFailureReason().getMessage() : null)
                    .hasDataPipelineRunInvokeType(DataPipelineRunInvokeTypeEnum.lookup(latestPipelineRun.getInvokeType()))
                    .failureReason(latestPipelineRun.getFailureReason() != null ? latestPipelineRun.getFailureReason().getMessage() : null)
                    .localId(latestPipelineRun.getId())
                    .emit();
            // Catalog membership is added after the first emit. The run is then linked to the
            // pipeline with prov:wasAssociatedWith, and its id is also written directly as a
            // localId literal.
            pipelineRunResource.addToCatalog(collector.getCatalogResource(), collector.getCollectorResource());
            Resource pipelineRunWrappedResource = pipelineRunResource.getWrappedResource();
            catalogModel.add(pipelineRunWrappedResource, PROV.wasAssociatedWith, pipelineResource.getWrappedResource());
            catalogModel.add(pipelineRunWrappedResource, KosTerms.localId, latestPipelineRun.getId());
            // Start and end triples are added only for non-null converted times, so a run without
            // an end time gets no endedAtTime triple.
            collectStartAndEndTimes(pipelineRunWrappedResource, latestPipelineRun.getConvertedStartTime(), latestPipelineRun.getConvertedEndTime());
            pipelineRunResource.emit();
            // Activity runs need the pipeline run resource to point back at, so they are handled
            // last. The list returned here is what the activities are matched against later.
            activityRuns = processActivityRuns(generator, workspaceId, pipelineRunResource, latestPipelineRun);
        }
        return activityRuns;
    }

    /**
     * Fetches the activity runs for the given run id and catalogs each one, linking it to the
     * pipeline run with prov:wasInfluencedBy. The list is returned unchanged, which is null when
     * none came back.
     */
    private List<ActivityRunsResponse.ActivityRun> processActivityRuns(StatefulGenerator generator, String workspaceId, DataPipelineRun pipelineRunResource, PipelineRunsResponse.JobInstance latestPipelineRun) {
        log.debug("Processing activity runs for pipeline: {}", latestPipelineRun.getItemId());
        List<ActivityRunsResponse.ActivityRun> latestActivityRuns = api.getLatestActivityRuns(workspaceId, latestPipelineRun.getId());
        if (latestActivityRuns != null) {
            latestActivityRuns.forEach(activityRun -> {
                ActivityRun activityRunResource = catalogActivityRun(generator, latestPipelineRun, activityRun);
                catalogModel.add(activityRunResource.getWrappedResource(), PROV.wasInfluencedBy, pipelineRunResource.getWrappedResource());
            });
        } else {
            log.debug("No activity runs found for pipeline: {}", latestPipelineRun.getId());
        }
        return latestActivityRuns;
    }

    /**
     * Mints two resources: the activity, from the pipeline's item id and the activity name, and
     * the run, from the pipeline run id, activity name and activity run id. The activity is minted
     * from pipelineRun.getItemId() rather than the pipelineId argument used elsewhere in this
     * class. The run is then linked to that activity with prov:wasAssociatedWith.
     */
    private ActivityRun catalogActivityRun(final StatefulGenerator generator, final PipelineRunsResponse.JobInstance pipelineRun, final ActivityRunsResponse.ActivityRun activityRun) {
        final DataPipelineActivity activityResource = PipelineIriUtil.generateDataPipelineActivity(
                generator, mintFactory, config.getContext(), config.getSubContext(), pipelineRun.getItemId(), activityRun.getActivityName());
        final ActivityRun runActivityResource = PipelineIriUtil.generateActivityRun(
                generator, mintFactory, config.getContext(), config.getSubContext(), pipelineRun.getId(), activityRun.getActivityName(), activityRun.getActivityRunId());
        if (activityRun.getStatus() != null) {
            // Applies the same space-to-underscore normalization as the pipeline run, but without
            // the camel-case fallback.
            String status = activityRun.getStatus().replaceAll(" ", "_");
            runActivityResource.hasActivityRunStatus(ActivityRunStatusEnum.lookup(status));
        }
        // An error message is recorded only when an error object is present. When no output object
        // is present, outputMessage is passed null.
        if (activityRun.getError() != null) {
            runActivityResource.errorMessage(activityRun.getError().getMessage());
        }
        runActivityResource
                .outputMessage(activityRun.getOutput() != null ? activityRun.getOutput().getMessage() : null)
                .retryAttempt(activityRun.getRetryAttempt())
                .addToCatalog(collector.getCatalogResource(), collector.getCollectorResource())
                .emit();
        // Commonly used date fields
        Resource runActivityWrappedResource = runActivityResource.getWrappedResource();
        // Times and links are added to the wrapped resource after emit, the same order the
        // pipeline run uses.
        collectStartAndEndTimes(runActivityWrappedResource, activityRun.getConvertedStartTime(), activityRun.getConvertedEndTime());
        catalogModel.add(runActivityWrappedResource, PROV.wasAssociatedWith, activityResource.getWrappedResource());
        catalogModel.add(runActivityWrappedResource, KosTerms.localId, activityRun.getActivityRunId());
        return runActivityResource;
    }

    /**
     * Shared by pipeline runs and activity runs. Each bound is written independently, so a start
     * with no end yields only prov:startedAtTime.
     */
    private void collectStartAndEndTimes(final Resource runActivityWrappedResource, final Literal startTime, final Literal endTime) {
        if (startTime != null) {
            catalogModel.add(runActivityWrappedResource, PROV.startedAtTime, startTime);
        }
        if (endTime != null) {
            catalogModel.add(runActivityWrappedResource, PROV.endedAtTime, endTime);
        }
    }
}
