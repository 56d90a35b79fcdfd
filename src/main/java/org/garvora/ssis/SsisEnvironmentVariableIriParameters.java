/*
 * Holds the inputs that SsisEnvironmentVariableMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.ssis;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class SsisEnvironmentVariableIriParameters implements IriMintParameters {
    /**
     * The variable is identified by environmentId plus variableName; the Mint hashes these values
     * in this order, so any edit to the list changes every coined IRI.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "ssisHost", "resourceType", "environmentId", "variableName");
    /**
     * Hashed through PARAMETERS and used as the IRI prefix.
     */
    public static final String TYPE_QUALIFIER = "ssisEnvironmentVariable";
    private String context;
    private String subcontext;
    private String ssisHost;
    private String resourceType;
    private String environmentId;
    private String variableName;
}
