/*
 * Holds the inputs that TeradataFunctionMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.teradata;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class TeradataFunctionIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "databaseLocation", "databaseId", "schema", "specificName");
    public static final String TYPE_QUALIFIER = "fn";
    private String context;
    private String subcontext;
    private String databaseLocation;
    private String databaseId;
    private String schema;
    private String specificName;
}
