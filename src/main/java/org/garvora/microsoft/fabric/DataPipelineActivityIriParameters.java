/*
 * Holds the inputs that DataPipelineActivityMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.microsoft.fabric;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class DataPipelineActivityIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "pipelineId", "resourceName");
    public static final String TYPE_QUALIFIER = "activity";
    private String context;
    private String subcontext;
    private String pipelineId;
    private String resourceName;
}
