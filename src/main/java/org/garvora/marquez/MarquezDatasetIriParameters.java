/*
 * Holds the inputs that MarquezDatasetMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.marquez;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class MarquezDatasetIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "namespace", "name");
    public static final String TYPE_QUALIFIER = "marquez-dataset";
    private String context;
    private String subcontext;
    private String namespace;
    private String name;
}
