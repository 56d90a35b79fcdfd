/*
 * Holds the inputs that SnowflakeTaskMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.snowflake;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class SnowflakeTaskIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "databaseLocation", "databaseId", "schema", "taskName");
    public static final String TYPE_QUALIFIER = "task";
    private String context;
    private String subcontext;
    private String databaseLocation;
    private String databaseId;
    private String schema;
    private String taskName;
}
