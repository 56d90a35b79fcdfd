/*
 * Turns a Fabric pipeline Copy activity into catalog lineage: source and sink datasets become
 * resources linked to the activity resource, and every sink is recorded as sourced from every
 * source. Lookup state such as connections, database info per host and Fabric resources by ID is
 * passed in once and handed to a new DatasetProcessor on each call, which resolves a source or
 * sink setting to resources. When a recent activity run is given, its recorded source and sink
 * input replace the activity's defined ones before resolution. A run resource is also minted, so
 * each source–sink pair gets a qualified derivation tied to that run.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.microsoft.fabric.FabricCollector;
import org.garvora.collectors.microsoft.fabric.FabricConfig;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.activity.CopyActivity;
import org.garvora.collectors.microsoft.fabric.model.run.ActivityRunsResponse;
import org.garvora.events.EventReporter;
import org.garvora.microsoft.fabric.ActivityRun;
import org.garvora.mint.MintFactory;

/**
 * Processes Copy activities within Fabric Data Factory pipelines.
 * Copy activities move data from source datasets to sink datasets.
 */
@Slf4j
public class CopyActivityProcessor extends AbstractActivityProcessor<CopyActivity, org.garvora.microsoft.fabric.CopyActivity> {

    /**
     * Used to write qualified derivations and passed on to each DatasetProcessor.
     */
    private final FabricCollector collector;
    private final FabricConfig config;
    private final MicrosoftFabricKosTerms.StatefulGenerator generator;
    private final List<Connection> connections;
    private final Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost;
    private final Map<String, FabricResourceInfo> fabricResourcesById;

    public CopyActivityProcessor(FabricCollector collector, FabricConfig config,
                                 MicrosoftFabricKosTerms.StatefulGenerator generator,
                                 List<Connection> connections,
                                 Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost,
                                 Map<String, FabricResourceInfo> fabricResourcesById,
                                 EventReporter eventReporter,
                                 Map<String, Object> pipelineVariables,
                                 Map<String, Object> pipelineParameters, MintFactory mintFactory) {
        super(eventReporter, pipelineVariables, pipelineParameters, mintFactory);
        this.collector = collector;
        this.config = config;
        this.generator = generator;
        this.connections = connections;
        this.databaseInfoByHost = databaseInfoByHost;
        this.fabricResourcesById = fabricResourcesById;
    }

    @Override
    public void processActivity(Model catalogModel,
                                String workspaceId,
                                CopyActivity activity,
                                org.garvora.microsoft.fabric.CopyActivity activityResource,
                                ActivityRunsResponse.ActivityRun activityRun) {

        log.debug("Processing Copy activity: {}", activity.getName());

        // Base processing runs first, before the copy properties are read, so it happens even when
        // they are missing.
        super.processActivity(catalogModel, workspaceId, activity, activityResource, activityRun);
        var copyProps = activity.getTypeProperties();
        // Receives the pipeline variables and parameters along with the lookup maps held by this
        // processor.
        var datasetProcessor = new DatasetProcessor(collector, catalogModel, config, fabricResourcesById,
                                                    databaseInfoByHost, connections, eventReporter, pipelineVariables, pipelineParameters, mintFactory);

        // Stays null when there is no run, which later skips the qualified derivation.
        ActivityRun generatedActivityRunResource = null;
        if (activityRun != null) {
            // The run IRI is built from the configured context and subcontext, the pipeline run
            // ID, the activity name and the activity run ID.
            generatedActivityRunResource = PipelineIriUtil.generateActivityRun(generator, this.mintFactory, this.config.getContext(),
                    this.config.getSubContext(), activityRun.getPipelineRunId(),
                    activity.getName(), activityRun.getActivityRunId());

            // The overrides change copyProps in place, so the activity object keeps the run's
            // values afterwards. Source and sink are replaced independently, each only when the
            // run input has it.
            if (activityRun.getInput() != null && copyProps != null) {
                if (activityRun.getInput().getSource() != null) {
                    log.debug("Replacing copy activity source with input from most recent run: {}", activityRun.getInput().getSource());
                    copyProps.setSource(activityRun.getInput().getSource());
                }

                if (activityRun.getInput().getSink() != null) {
                    log.debug("Replacing copy activity sink with input from most recent run: {}", activityRun.getInput().getSink());
                    copyProps.setSink(activityRun.getInput().getSink());
                }
            }
        } else {
            log.debug("No recent activity run for Copy activity: {}, it may be disabled or inactive. " +
                                    "Default parameter/variable values will be used.",
                            activity.getName());
        }

        if (copyProps != null) {
            // Null means the source was never processed because it has no dataset settings. This
            // differs from an empty result, which triggers the warning below.
            var sourceResources = (List<Resource>) null;
            // Process source dataset
            if (copyProps.getSource() != null && copyProps.getSource().getDatasetSettings() != null) {
                sourceResources = datasetProcessor.processDataset(copyProps.getSource());
                // A null or empty result both give a warning and add no copiesDataFrom links.
                if (sourceResources != null && !sourceResources.isEmpty()) {
                    sourceResources.forEach(activityResource::copiesDataFrom);
                } else {
                    eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Unable to get source resource(s) for copy activity: %s, the source type may not be supported currently.".formatted(activity.getName()), this.getClass());
                }
            }

            // Process sink dataset
            List<Resource> sinkResources;
            if (copyProps.getSink() != null && copyProps.getSink().getDatasetSettings() != null) {
                // if activity run exists, use the dataset settings from the activity run
                sinkResources = datasetProcessor.processDataset(copyProps.getSink());
                if (sinkResources != null && !sinkResources.isEmpty()) {
                    sinkResources.forEach(activityResource::copiesDataTo);
                } else {
                    eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Unable to get sink resource(s) for copy activity: %s, the sink type may not be supported currently.".formatted(activity.getName()), this.getClass());
                }
            } else {
                // Assigned exactly once in each branch, so the variable stays effectively final
                // for the lambda below.
                sinkResources = null;
            }

            // Empty lists still pass this check and simply add nothing. With 2 sources and 3
            // sinks, the nested loops add 6 sourcedDataFrom triples, one per pair.
            if (sourceResources != null && sinkResources != null) {
                // effectively final copy for the following nested lambda expression
                ActivityRun finalActivityRunResource = generatedActivityRunResource;
                // Create the derivation relationship between the source and sink resources
                sourceResources.forEach(sourceResource -> sinkResources.forEach(sinkResource -> {
                    catalogModel.add(sinkResource, KosTerms.sourcedDataFrom, sourceResource);
                    // A qualified derivation linking the sink, the source and the run's wrapped
                    // resource is written only when a run was given.
                    if (finalActivityRunResource != null) {
                        this.collector.writeQualifiedDerivation(sinkResource, sourceResource,
                                                                finalActivityRunResource.getWrappedResource());
                    }
                }));
            }
        } else {
            // Without type properties no sources or sinks are cataloged, though the base
            // processing above has already run.
            eventReporter.reportWarning(null,
                    "Unable to get typed properties for copy activity: %s, unable to catalog the source and sink for this activity.".formatted(activity.getName()), this.getClass());
        }
    }
}
