/*
 * Holds the inputs that TagMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.kos;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class TagIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "parentId", "tagId");
    public static final String TYPE_QUALIFIER = "tag";
    private String context;
    private String subcontext;
    private String parentId;
    private String tagId;
}
