/*
 * Holds the string values that identify a variable. VariableMint reads them by reflection, in the
 * order PARAMETERS lists, and hashes them into an IRI.
 */
package org.garvora.microsoft.fabric;

import java.util.List;

import lombok.Builder;
import lombok.Data;

import org.garvora.mint.IriMintParameters;

@Data
@Builder
public class VariableIriParameters implements IriMintParameters {
    /**
     * Note: Parameters order in this list is significant!
     */
    public static final List<String> PARAMETERS = List.of(
            "context",
            "subcontext",
            "TYPE_QUALIFIER",
            "variableLibraryId",
            "variableName");

    /**
     * This is also hashed, through its name in PARAMETERS, and it serves as the IRI prefix.
     */
    public static final String TYPE_QUALIFIER = "variable";

    private String context;
    private String subcontext;
    private String variableLibraryId;
    private String variableName;
}
