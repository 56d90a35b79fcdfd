/*
 * Holds the inputs that OracleDatabaseFunctionMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.oracle;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

/**
 * Lombok generates the builder, getters, setters, equals, hashCode and toString for these six
 * String fields.
 */
@Builder
@Data
@ToString
public class OracleDatabaseFunctionIriParameters implements IriMintParameters {
    /**
     * Each entry must match a declared field name exactly, because the mint looks it up with
     * getDeclaredField. Their order fixes the hash, and TYPE_QUALIFIER puts "fn" itself into it.
     */
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "databaseLocation", "databaseId", "schema", "specificName");
    public static final String TYPE_QUALIFIER = "fn";
    private String context;
    private String subcontext;
    private String databaseLocation;
    private String databaseId;
    private String schema;
    private String specificName;
}
