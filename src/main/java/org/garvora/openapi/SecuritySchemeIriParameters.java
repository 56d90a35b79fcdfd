/*
 * Holds the values that identify one OpenAPI security scheme, plus the ordered names that a mint
 * hashes to coin its IRI.
 */
package org.garvora.openapi;

import java.util.List;

import lombok.Builder;
import lombok.Data;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
public class SecuritySchemeIriParameters implements IriMintParameters {
    /**
     * The hash follows this order exactly; "TYPE_QUALIFIER" resolves by reflection to the static
     * constant, so "openapi-security-scheme" is hashed third.
     */
    public static final List<String> PARAMETERS = List.of(
            "context",
            "subcontext",
            "TYPE_QUALIFIER",
            "qualifiedApiDocumentId",
            "apiDocumentVersion",
            "securitySchemeId"
    );
    public static final String TYPE_QUALIFIER = "openapi-security-scheme";

    private String context;
    private String subcontext;
    private String[] qualifiedApiDocumentId;
    private String apiDocumentVersion;
    private String securitySchemeId;
}
