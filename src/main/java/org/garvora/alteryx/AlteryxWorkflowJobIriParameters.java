/*
 * Holds the inputs that AlteryxWorkflowJobMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.alteryx;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class AlteryxWorkflowJobIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "alteryxHost", "workflowId", "jobId");
    public static final String TYPE_QUALIFIER = "alteryxWorkflowJob";
    private String context;
    private String subcontext;
    private String alteryxHost;
    private String workflowId;
    private String jobId;
}
