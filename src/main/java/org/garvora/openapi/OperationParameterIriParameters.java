/*
 * Holds the inputs that OperationParameterMint hashes into an operation-parameter IRI; the order
 * of PARAMETERS sets the order in which field values enter the hash.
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
public class OperationParameterIriParameters implements IriMintParameters {
    /**
     * "TYPE_QUALIFIER" names the static constant below; reflective lookup finds it too, so the
     * fixed string "openapi-operation-parameter" is always part of the hashed text.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "qualifiedApiDocumentId", "apiDocumentVersion", "path", "operationId", "parameterName");
    public static final String TYPE_QUALIFIER = "openapi-operation-parameter";
    private String context;
    private String subcontext;
    private String[] qualifiedApiDocumentId;
    private String apiDocumentVersion;
    private String path;
    private String operationId;
    private String parameterName;
}
