/*
 * Holds the inputs that GlueJobRunMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.aws.glue;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class GlueJobRunIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "account", "jobRunId");
    public static final String TYPE_QUALIFIER = "glue-job-run";
    private String context;
    private String subcontext;
    private String account;
    private String jobRunId;
}
