/*
 * Holds the inputs that FabricDataPipelineMint hashes into an IRI, in the order of PARAMETERS.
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
public class FabricDataPipelineIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "tenantId", "objectId");
    public static final String TYPE_QUALIFIER = "dataPipeline";
    private String context;
    private String subcontext;
    private String tenantId;
    private String objectId;
}
