/*
 * Identifying values of one OpenAPI tag, which OpenAPITagMint reads by reflection and hashes into
 * an IRI.
 */
package org.garvora.openapi;

import java.util.List;

import lombok.Builder;
import lombok.Data;

import org.garvora.mint.IriMintParameters;

@Data
@Builder
public class OpenAPITagIriParameters implements IriMintParameters {

    /**
     * These are the field names the mint reads, in this order, so renaming a field or reordering
     * the entries changes every minted IRI.
     */
    public final static List<String> PARAMETERS = List.of(
            "context",
            "subcontext",
            "TYPE_QUALIFIER",
            "qualifiedApiDocumentId",
            "apiDocumentVersion",
            "tagName"
    );

    public static final String TYPE_QUALIFIER = "openapi-tag";

    private String context;

    private String subcontext;

    private String[] qualifiedApiDocumentId;

    private String apiDocumentVersion;

    private String tagName;

}
