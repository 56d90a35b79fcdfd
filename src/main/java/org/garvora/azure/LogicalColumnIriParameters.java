/*
 * Holds the inputs that LogicalColumnMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.azure;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class LogicalColumnIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "tenantId", "tableParentId", "tableName", "columnName");
    public static final String TYPE_QUALIFIER = "powerbiColumn";
    private String context;
    private String subcontext;
    private String tenantId;
    private String tableParentId;
    private String tableName;
    private String columnName;
}
