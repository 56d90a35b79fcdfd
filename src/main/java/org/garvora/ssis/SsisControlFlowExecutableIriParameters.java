/*
 * Holds the inputs that SsisControlFlowExecutableMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.ssis;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

/**
 * Lombok generates the builder and accessors. Fields left unset stay null and hash as empty
 * strings.
 */
@Builder
@Data
@ToString
public class SsisControlFlowExecutableIriParameters implements IriMintParameters {
    /**
     * Besides instance field names, the list holds the static TYPE_QUALIFIER, which the Mint reads
     * by reflection too, so ssisControlFlowExecutable is hashed third.
     */
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "ssisHost", "resourceType", "projectId", "packageId", "controlFlowExecutableId");
    /**
     * Also the default IRI prefix placed before the dot and the hash.
     */
    public static final String TYPE_QUALIFIER = "ssisControlFlowExecutable";
    private String context;
    private String subcontext;
    private String ssisHost;
    private String resourceType;
    private String projectId;
    private String packageId;
    private String controlFlowExecutableId;
}
