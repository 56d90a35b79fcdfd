/*
 * Holds the inputs that BigqueryTableMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.bigquery;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class BigqueryTableIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "databaseLocation", "databaseId", "table");
    public static final String TYPE_QUALIFIER = "tbl";
    private String context;
    private String subcontext;
    private String databaseLocation;
    private String databaseId;
    private String table;
}
