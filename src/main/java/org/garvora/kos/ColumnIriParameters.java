/*
 * Holds the inputs that ColumnMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.kos;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class ColumnIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "parentId", "table", "column");
    public static final String TYPE_QUALIFIER = "col";
    private String context;
    private String subcontext;
    private String parentId;
    private String table;
    private String column;
}
