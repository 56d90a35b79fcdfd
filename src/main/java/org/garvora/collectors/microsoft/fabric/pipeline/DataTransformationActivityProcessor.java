/*
 * Catalogs the activities that run another Fabric item: a dataflow refresh, a notebook, a Spark
 * job definition or a pipeline. The item's id in the activity's type properties (dataflowId,
 * notebookId, sparkJobDefinitionId, pipelineId; an expression is resolved first) names the
 * cataloged item whose execution the activity triggers; an item not cataloged in this run is
 * reported.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.activity.ActivityType;
import org.garvora.collectors.microsoft.fabric.model.activity.DataTransformationActivity;
import org.garvora.collectors.microsoft.fabric.model.run.ActivityRunsResponse;
import org.garvora.events.EventReporter;
import org.garvora.mint.MintFactory;

public class DataTransformationActivityProcessor extends AbstractActivityProcessor<DataTransformationActivity, org.garvora.microsoft.fabric.DataTransformationActivity> {

    private final Map<String, FabricResourceInfo> fabricResourcesById;

    public DataTransformationActivityProcessor(Map<String, FabricResourceInfo> fabricResourcesById, EventReporter eventReporter,
            Map<String, Object> pipelineVariables, Map<String, Object> pipelineParameters, MintFactory mintFactory) {
        super(eventReporter, pipelineVariables, pipelineParameters, mintFactory);
        this.fabricResourcesById = fabricResourcesById;
    }

    @Override
    public void processActivity(Model catalogModel, String workspaceId, DataTransformationActivity activity,
                                org.garvora.microsoft.fabric.DataTransformationActivity activityResource, ActivityRunsResponse.ActivityRun activityRun) {
        super.processActivity(catalogModel, workspaceId, activity, activityResource, activityRun);
        String idField = switch (ActivityType.fromString(activity.getType())) {
            case DATAFLOW -> "dataflowId";
            case NOTEBOOK -> "notebookId";
            case SPARK_JOB -> "sparkJobDefinitionId";
            default -> "pipelineId";
        };
        String itemId = resolveDynamicReferences(typeProperty(activity.getTypeProperties(), idField));
        FabricResourceInfo item = itemId == null ? null : fabricResourcesById.get(itemId);
        if (item != null) {
            catalogModel.add(activityResource.getWrappedResource(), MicrosoftFabricKosTerms.triggersExecutionOf, item.getResource());
        } else {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                    "Activity '%s' runs the item with ID %s, which is not cataloged in this run.".formatted(activity.getName(), itemId), getClass());
        }
    }

    /** The text of a type property, given as a value or as an expression object; null when there is none. */
    static String typeProperty(JsonNode typeProperties, String field) {
        JsonNode node = typeProperties == null ? null : typeProperties.path(field);
        if (node != null && node.isObject()) {
            node = node.path("value");
        }
        return node == null || !node.isValueNode() ? null : node.asText();
    }
}
