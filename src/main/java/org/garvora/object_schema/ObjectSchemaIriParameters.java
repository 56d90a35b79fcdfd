/*
 * Holds the values a mint hashes to coin an object schema's IRI, with Lombok generating accessors,
 * equality and a builder.
 */
package org.garvora.object_schema;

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
public class ObjectSchemaIriParameters implements IriMintParameters {

    /**
     * Sets the hash input order; "TYPE_QUALIFIER" names the static constant, so its text is part
     * of every hash.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "qualifiedSchemaId");
    public static final String TYPE_QUALIFIER = "object-schema";

    private String context;
    private String subcontext;
    private String[] qualifiedSchemaId;
}
