/*
 * Holds the inputs that ReltioResourceMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.reltio;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class ReltioResourceIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "configurationUri", "objectUri", "objectType");
    public static final String TYPE_QUALIFIER = "reltio-object";
    private String context;
    private String subcontext;
    private String configurationUri;
    private String objectUri;
    private String objectType;
}
