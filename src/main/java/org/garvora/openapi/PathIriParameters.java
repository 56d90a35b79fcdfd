/*
 * Holds the inputs that PathMint hashes into a path IRI. The order of PARAMETERS fixes the hash
 * text, so reordering or renaming entries changes every coined IRI.
 */
package org.garvora.openapi;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class PathIriParameters implements IriMintParameters {
    /**
     * The "TYPE_QUALIFIER" entry resolves reflectively to the static constant, adding
     * "openapi-path" to every hash.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "qualifiedApiDocumentId", "apiDocumentVersion", "path");
    public static final String TYPE_QUALIFIER = "openapi-path";
    private String context;
    private String subcontext;
    private String[] qualifiedApiDocumentId;
    private String apiDocumentVersion;
    private String path;
}
