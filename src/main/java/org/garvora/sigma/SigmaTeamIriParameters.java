/*
 * Holds the inputs that SigmaTeamMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.sigma;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class SigmaTeamIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "resourceId");
    public static final String TYPE_QUALIFIER = "sigmaTeam";
    private String context;
    private String subcontext;
    private String resourceId;
}
