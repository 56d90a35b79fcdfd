/*
 * Holds the inputs that AlteryxConnectionMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.alteryx;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class AlteryxConnectionIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "alteryxHost", "connectionId");
    public static final String TYPE_QUALIFIER = "alteryxConnection";
    private String context;
    private String subcontext;
    private String alteryxHost;
    private String connectionId;
}
