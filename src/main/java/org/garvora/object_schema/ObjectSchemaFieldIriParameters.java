/*
 * Holds the values ObjectSchemaFieldMint reads reflectively to hash a schema field's IRI, with
 * Lombok generating accessors, equality and a builder.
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
public class ObjectSchemaFieldIriParameters implements IriMintParameters {

    /**
     * Sets the hash input order; every entry must name a declared field, the static TYPE_QUALIFIER
     * included, or the mint hashes it as empty.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "qualifiedSchemaId", "fieldId");
    public static final String TYPE_QUALIFIER = "object-schema-field";

    private String context;
    private String subcontext;
    private String[] qualifiedSchemaId;
    private String fieldId;
}
