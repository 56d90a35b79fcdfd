/*
 * The base of the processors that catalog one kind of pipeline activity, with the pipeline's
 * resolved variables and parameters. Only what the processors in the build call is here yet: the
 * base processActivity records nothing of its own.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.garvora.collectors.microsoft.fabric.model.activity.AbstractActivity;
import org.garvora.collectors.microsoft.fabric.model.run.ActivityRunsResponse;
import org.garvora.events.EventReporter;
import org.garvora.microsoft.fabric.DataPipelineActivity;
import org.garvora.mint.MintFactory;

public abstract class AbstractActivityProcessor<A extends AbstractActivity, R extends DataPipelineActivity> {

    protected final EventReporter eventReporter;
    protected final Map<String, Object> pipelineVariables;
    protected final Map<String, Object> pipelineParameters;
    protected final MintFactory mintFactory;

    protected AbstractActivityProcessor(EventReporter eventReporter, Map<String, Object> pipelineVariables,
                                        Map<String, Object> pipelineParameters, MintFactory mintFactory) {
        this.eventReporter = eventReporter;
        this.pipelineVariables = pipelineVariables;
        this.pipelineParameters = pipelineParameters;
        this.mintFactory = mintFactory;
    }

    public void processActivity(Model catalogModel, String workspaceId, A activity, R activityResource, ActivityRunsResponse.ActivityRun activityRun) {
    }

    protected String resolveDynamicReferences(String value) {
        return DataPipelineUtil.resolveDynamicReferences(value, pipelineVariables, pipelineParameters, eventReporter);
    }
}
