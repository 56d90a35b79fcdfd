/*
 * Holds the values that identify one OpenAPI response, plus the ordered names whose values a mint
 * reads, joins and hashes into the response IRI.
 */
package org.garvora.openapi;

import java.util.List;

import lombok.Builder;
import lombok.Data;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
public class ResponseIriParameters implements IriMintParameters {
    /**
     * Hash order is this list's order, so reordering or renaming entries changes every coined IRI;
     * TYPE_QUALIFIER names the static constant, whose value is hashed in that slot.
     */
    public static final List<String> PARAMETERS = List.of(
            "context",
            "subcontext",
            "TYPE_QUALIFIER",
            "qualifiedApiDocumentId",
            "apiDocumentVersion",
            "path",
            "operationId",
            "statusCode"
    );
    public static final String TYPE_QUALIFIER = "openapi-response";

    private String context;
    private String subcontext;
    private String[] qualifiedApiDocumentId;
    private String apiDocumentVersion;
    private String path;
    private String operationId;
    private String statusCode;
}
