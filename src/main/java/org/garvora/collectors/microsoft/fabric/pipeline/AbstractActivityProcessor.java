/*
 * The base of the processors that catalog one kind of pipeline activity, with the pipeline's
 * resolved variables and parameters. What every activity gets is its policy: the timeout, retries,
 * retry interval and secure input and output settings, as an activity policy the activity's
 * retries are governed by.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AzureKosTerms;
import org.garvora.collectors.microsoft.fabric.model.activity.AbstractActivity;
import org.garvora.collectors.microsoft.fabric.model.run.ActivityRunsResponse;
import org.garvora.events.EventReporter;
import org.garvora.microsoft.fabric.DataPipelineActivity;
import org.garvora.mint.MintFactory;

/**
 * A is the parsed activity definition and R is the catalog resource cataloged for it; each
 * subclass narrows both to one kind of activity.
 */
public abstract class AbstractActivityProcessor<A extends AbstractActivity, R extends DataPipelineActivity> {

    protected final EventReporter eventReporter;
    /**
     * These maps and the parameter map below map names to values and are only read through
     * resolveDynamicReferences; each value is turned into text with toString.
     */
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

    /**
     * Every override calls this first, so the policy is cataloged before any triples of its own.
     */
    public void processActivity(Model catalogModel, String workspaceId, A activity, R activityResource, ActivityRunsResponse.ActivityRun activityRun) {
        AbstractActivity.Policy policy = activity.getPolicy();
        // An activity without a policy gets no policy resource and no retryGovernedByPolicy link.
        if (policy != null) {
            // This makes a new blank node typed ActivityPolicy on each call, so two activities
            // never share one policy resource.
            Resource policyResource = catalogModel.createResource(AzureKosTerms.ActivityPolicy);
            addLiteral(catalogModel, policyResource, AzureKosTerms.timeout, policy.getTimeout());
            addLiteral(catalogModel, policyResource, AzureKosTerms.retry, policy.getRetry());
            addLiteral(catalogModel, policyResource, AzureKosTerms.retryIntervalInSeconds, policy.getRetryIntervalInSeconds());
            addLiteral(catalogModel, policyResource, AzureKosTerms.secureInput, policy.getSecureInput());
            addLiteral(catalogModel, policyResource, AzureKosTerms.secureOutput, policy.getSecureOutput());
            catalogModel.add(activityResource.getWrappedResource(), AzureKosTerms.retryGovernedByPolicy, policyResource);
        }
    }

    /**
     * The result is null when a reference can't be resolved, and a warning has already been
     * reported; callers must handle null.
     */
    protected String resolveDynamicReferences(String value) {
        return DataPipelineUtil.resolveDynamicReferences(value, pipelineVariables, pipelineParameters, eventReporter);
    }

    /**
     * A null setting is skipped rather than stored; Jena picks the datatype from the Java class,
     * so an Integer 3 becomes an xsd:int literal.
     */
    private static void addLiteral(Model catalogModel, Resource subject, Property property, Object value) {
        if (value != null) {
            catalogModel.addLiteral(subject, property, catalogModel.createTypedLiteral(value));
        }
    }
}
