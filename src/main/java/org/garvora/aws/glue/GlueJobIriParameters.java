/*
 * Holds the inputs that GlueJobMint hashes into an IRI, in the order of PARAMETERS.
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
public class GlueJobIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "account", "jobName");
    public static final String TYPE_QUALIFIER = "glue-job";
    private String context;
    private String subcontext;
    private String account;
    private String jobName;
}
