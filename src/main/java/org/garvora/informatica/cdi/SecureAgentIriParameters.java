/*
 * Holds the inputs that SecureAgentMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.informatica.cdi;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class SecureAgentIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "id");
    public static final String TYPE_QUALIFIER = "informatica-cdi-secure-agent";
    private String context;
    private String subcontext;
    private String id;
}
