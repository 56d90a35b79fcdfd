/*
 * Catalogs the activities that run a dataflow, notebook, Spark job definition or pipeline. Only what the pipeline processor calls is here yet: nothing is
 * recorded beyond what every activity gets.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.Map;

import org.garvora.collectors.microsoft.fabric.model.FabricResourceInfo;
import org.garvora.collectors.microsoft.fabric.model.activity.DataTransformationActivity;
import org.garvora.events.EventReporter;
import org.garvora.mint.MintFactory;

public class DataTransformationActivityProcessor extends AbstractActivityProcessor<DataTransformationActivity, org.garvora.microsoft.fabric.DataTransformationActivity> {

    private final Map<String, FabricResourceInfo> fabricResourcesById;

    public DataTransformationActivityProcessor(Map<String, FabricResourceInfo> fabricResourcesById, EventReporter eventReporter,
            Map<String, Object> pipelineVariables, Map<String, Object> pipelineParameters, MintFactory mintFactory) {
        super(eventReporter, pipelineVariables, pipelineParameters, mintFactory);
        this.fabricResourcesById = fabricResourcesById;
    }
}
