/*
 * Holds the inputs that MappingTaskMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.informatica.cdi;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class MappingTaskIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "id");
    public static final String TYPE_QUALIFIER = "informatica-cdi-mapping-task";
    private String context;
    private String subcontext;
    private String id;
}
