/*
 * Holds the inputs that SnowflakePolicyMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.snowflake;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

/**
 * Lombok generates a builder, accessors, equals, hashCode and toString for these policy fields.
 */
@Builder
@Data
@ToString
public class SnowflakePolicyIriParameters implements IriMintParameters {
    /**
     * SnowflakePolicyMint looks fields up by these exact names and hashes them in this order,
     * including the static TYPE_QUALIFIER; a renamed field would hash as an empty string.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "databaseLocation", "databaseId", "schema", "policyName");
    public static final String TYPE_QUALIFIER = "snowflakePolicy";
    private String context;
    private String subcontext;
    private String databaseLocation;
    private String databaseId;
    private String schema;
    private String policyName;
}
