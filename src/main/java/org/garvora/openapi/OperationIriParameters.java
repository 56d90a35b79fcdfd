/*
 * Identifying values of one OpenAPI operation, keyed by path and operationId, which OperationMint
 * reads by reflection.
 */
package org.garvora.openapi;

import java.util.List;

import lombok.Builder;
import lombok.Data;

import org.garvora.mint.IriMintParameters;

@Data
@Builder
public class OperationIriParameters implements IriMintParameters {

    /**
     * Each entry must match a field name exactly, since the mint looks each one up by name and
     * hashes them in this sequence.
     */
    public final static List<String> PARAMETERS = List.of(
            "context",
            "subcontext",
            "TYPE_QUALIFIER",
            "qualifiedApiDocumentId",
            "apiDocumentVersion",
            "path",
            "operationId"
    );

    public static final String TYPE_QUALIFIER = "openapi-operation";

    private String context;

    private String subcontext;

    private String[] qualifiedApiDocumentId;

    private String apiDocumentVersion;

    private String path;

    private String operationId;

}
