/*
 * Holds the inputs that DatabricksMetricViewMint hashes into an IRI, in the order of PARAMETERS:
 * those of a database view, so that a metric view has the IRI its catalog, schema and name give
 * any table or view.
 */
package org.garvora.databricks;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class DatabricksMetricViewIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "databaseLocation", "databaseId", "schema", "table");
    public static final String TYPE_QUALIFIER = "tbl";
    private String context;
    private String subcontext;
    private String databaseLocation;
    private String databaseId;
    private String schema;
    private String table;
}
