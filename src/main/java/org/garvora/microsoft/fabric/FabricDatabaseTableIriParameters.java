/*
 * Holds the inputs that FabricDatabaseTableMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.microsoft.fabric;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class FabricDatabaseTableIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "databaseLocation", "databaseId", "schema", "table");
    public static final String TYPE_QUALIFIER = "tbl";
    private String context;
    private String subcontext;
    private String databaseLocation;
    private String databaseId;
    private String schema;
    private String table;
}
