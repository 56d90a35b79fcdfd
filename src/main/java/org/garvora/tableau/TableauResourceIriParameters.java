/*
 * Holds the inputs that TableauResourceMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.tableau;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class TableauResourceIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "resourceType", "objectId");
    public static final String TYPE_QUALIFIER = "tableauResource";
    private String context;
    private String subcontext;
    private String resourceType;
    private String objectId;
}
