/*
 * Catalogs the activities without a processor of their own (lookups, scripts, web calls, container
 * activities, ...). A conditional activity (IfCondition, Until, Switch, Filter) is a conditional
 * control flow activity with its execution condition: the expression it evaluates and the kind of
 * activity it belongs to. An activity that reads a dataset (Lookup, Get Metadata, Delete) connects
 * to the resources the dataset stands for, resolved as copy sources and sinks are.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.List;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.microsoft.fabric.FabricCollector;
import org.garvora.collectors.microsoft.fabric.FabricConfig;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.microsoft.fabric.model.Connection;
import org.garvora.collectors.microsoft.fabric.model.Dataset;
import org.garvora.collectors.microsoft.fabric.model.Expression;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.activity.GenericActivity;
import org.garvora.collectors.microsoft.fabric.model.run.ActivityRunsResponse;
import org.garvora.events.EventReporter;
import org.garvora.microsoft.fabric.DataPipelineActivity;
import org.garvora.mint.MintFactory;

/**
 * Generic activities have no specific resource class, so they are cataloged as plain
 * DataPipelineActivity resources.
 */
public class GenericActivityProcessor extends AbstractActivityProcessor<GenericActivity, DataPipelineActivity> {

    /**
     * These five fields are passed unchanged to a DatasetProcessor whenever an activity reads a
     * dataset.
     */
    private final FabricCollector collector;
    private final FabricConfig config;
    private final Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost;
    private final Map<String, FabricResourceInfo> fabricResourcesById;
    private final List<Connection> connections;

    public GenericActivityProcessor(FabricCollector collector, FabricConfig config, Map<String, Map<String, FabricDatabaseInfo>> databaseInfoByHost,
                                    Map<String, FabricResourceInfo> fabricResourcesById, List<Connection> connections, EventReporter eventReporter,
                                    Map<String, Object> pipelineVariables, Map<String, Object> pipelineParameters, MintFactory mintFactory) {
        super(eventReporter, pipelineVariables, pipelineParameters, mintFactory);
        this.collector = collector;
        this.config = config;
        this.databaseInfoByHost = databaseInfoByHost;
        this.fabricResourcesById = fabricResourcesById;
        this.connections = connections;
    }

    @Override
    public void processActivity(Model catalogModel, String workspaceId, GenericActivity activity, DataPipelineActivity activityResource,
                                ActivityRunsResponse.ActivityRun activityRun) {
        // The policy is cataloged before the early return below, so an activity without type
        // properties still gets its policy.
        super.processActivity(catalogModel, workspaceId, activity, activityResource, activityRun);
        GenericActivity.TypeProperties typeProperties = activity.getTypeProperties();
        // Without type properties there is neither a condition nor a dataset to catalog.
        if (typeProperties == null) {
            return;
        }
        Resource resource = activityResource.getWrappedResource();
        Expression condition = typeProperties.getConditionExpression();
        // A condition object with no expression text is skipped, so an ExecutionCondition always
        // carries its expression.
        if (condition != null && condition.getValue() != null) {
            // conditionType holds the activity's raw type string, for example IfCondition or
            // Until, naming the kind of activity the condition belongs to.
            Resource conditionResource = catalogModel.createResource(MicrosoftFabricKosTerms.ExecutionCondition)
                    .addProperty(MicrosoftFabricKosTerms.conditionalExpression, condition.getValue())
                    .addProperty(MicrosoftFabricKosTerms.conditionType, activity.getType());
            // This adds a second rdf:type next to the activity's own type; because a Jena model is
            // a set of triples, adding it again does not duplicate it.
            catalogModel.add(resource, RDF.type, MicrosoftFabricKosTerms.ConditionalControlFlowActivity);
            catalogModel.add(resource, MicrosoftFabricKosTerms.hasCondition, conditionResource);
        }
        Dataset dataset = typeProperties.getDataset();
        if (dataset != null) {
            // A new DatasetProcessor is built for each such activity with the pipeline's variables
            // and parameters, so expressions in the dataset resolve the same way as the activity's
            // own.
            List<Resource> datasetResources = new DatasetProcessor(collector, catalogModel, config, fabricResourcesById, databaseInfoByHost,
                    connections, eventReporter, pipelineVariables, pipelineParameters, mintFactory).processDataset(dataset);
            // A null result means the dataset resolved to nothing, and an empty list adds no
            // links.
            if (datasetResources != null) {
                // One dataset may stand for several resources, and each one gets its own
                // connectsToExternalSource triple from the activity.
                datasetResources.forEach(datasetResource -> catalogModel.add(resource, MicrosoftFabricKosTerms.connectsToExternalSource, datasetResource));
            }
        }
    }
}
