/*
 * Holds the inputs that JobMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.talend_local;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class JobIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "id", "name");
    public static final String TYPE_QUALIFIER = "talend-local-job";
    private String context;
    private String subcontext;
    private String id;
    private String name;
}
