/*
 * Catalogs semantic model refresh activities: the semantic model their type properties name
 * (datasetId; an expression is resolved first) is the cataloged model the activity refreshes; a
 * model not cataloged in this run is reported.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.activity.SemanticModelRefreshActivity;
import org.garvora.collectors.microsoft.fabric.model.run.ActivityRunsResponse;
import org.garvora.events.EventReporter;
import org.garvora.mint.MintFactory;

/**
 * The processor takes the parsed refresh activity and catalogs it as the fabric
 * SemanticModelRefreshActivity resource.
 */
public class SemanticModelRefreshActivityProcessor extends AbstractActivityProcessor<SemanticModelRefreshActivity, org.garvora.microsoft.fabric.SemanticModelRefreshActivity> {

    /**
     * This map is keyed by item id and holds the Fabric items harvested in this run; it is only
     * read here.
     */
    private final Map<String, FabricResourceInfo> fabricResourcesById;

    public SemanticModelRefreshActivityProcessor(Map<String, FabricResourceInfo> fabricResourcesById, EventReporter eventReporter,
            Map<String, Object> pipelineVariables, Map<String, Object> pipelineParameters, MintFactory mintFactory) {
        super(eventReporter, pipelineVariables, pipelineParameters, mintFactory);
        this.fabricResourcesById = fabricResourcesById;
    }

    @Override
    public void processActivity(Model catalogModel, String workspaceId, SemanticModelRefreshActivity activity,
                                org.garvora.microsoft.fabric.SemanticModelRefreshActivity activityResource, ActivityRunsResponse.ActivityRun activityRun) {
        // The inherited policy handling runs first, before the model link is added.
        super.processActivity(catalogModel, workspaceId, activity, activityResource, activityRun);
        // typeProperty accepts datasetId as a plain value or as an object with a value field, and
        // @ expressions are then evaluated; for example, @pipeline().parameters.model with the
        // parameter model set to abc gives abc, which is then looked up.
        String datasetId = resolveDynamicReferences(DataTransformationActivityProcessor.typeProperty(activity.getTypeProperties(), "datasetId"));
        // An id that could not be resolved skips the lookup and is treated like an unknown model.
        FabricResourceInfo semanticModel = datasetId == null ? null : fabricResourcesById.get(datasetId);
        if (semanticModel != null) {
            catalogModel.add(activityResource.getWrappedResource(), MicrosoftFabricKosTerms.refreshesModel, semanticModel.getResource());
        } else {
            // Both a missing id (shown as null in the message) and an id not found in the map end
            // up here; an unresolved expression therefore gives two warnings, one from the
            // resolver and this one.
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                    "Activity '%s' refreshes the semantic model with ID %s, which is not cataloged in this run.".formatted(activity.getName(), datasetId), getClass());
        }
    }
}
