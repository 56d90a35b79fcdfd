/*
 * Holds the inputs that AdfDataflowTransformationMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.azure.adf;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class AdfDataflowTransformationIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "dataflowId", "resourceName");
    public static final String TYPE_QUALIFIER = "adfDataflowTransformation";
    private String context;
    private String subcontext;
    private String dataflowId;
    private String resourceName;
}
