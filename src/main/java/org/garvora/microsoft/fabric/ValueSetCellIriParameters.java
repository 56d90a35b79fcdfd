/*
 * Holds the inputs that ValueSetCellMint hashes into an IRI, in the order of PARAMETERS.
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
public class ValueSetCellIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "variableLibraryId", "valueSetName", "variableName");
    public static final String TYPE_QUALIFIER = "valueSetCell";
    private String context;
    private String subcontext;
    private String variableLibraryId;
    private String valueSetName;
    private String variableName;
}
