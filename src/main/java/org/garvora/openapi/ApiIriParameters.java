/*
 * Holds the values ApiMint reads reflectively to coin an OpenAPI document's IRI, with Lombok
 * generating accessors, equality and a builder.
 */
package org.garvora.openapi;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class ApiIriParameters implements IriMintParameters {

    /**
     * Sets the hash input order; each entry must match a declared field name, the static
     * TYPE_QUALIFIER included, or it is hashed as empty.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "qualifiedApiDocumentId", "apiDocumentVersion");
    public static final String TYPE_QUALIFIER = "openapi-api";

    private String context;
    private String subcontext;
    private String[] qualifiedApiDocumentId;
    private String apiDocumentVersion;
}
