/*
 * Holds the inputs that SsrsDatasetMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.ssrs;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class SsrsDatasetIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "itemId");
    public static final String TYPE_QUALIFIER = "ssrsDataset";
    private String context;
    private String subcontext;
    private String itemId;
}
