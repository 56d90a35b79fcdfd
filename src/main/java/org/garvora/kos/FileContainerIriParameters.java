/*
 * Holds the inputs that FileContainerMint hashes into an IRI, in the order of PARAMETERS.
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
public class FileContainerIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "parentId", "fileId");
    public static final String TYPE_QUALIFIER = "directory";
    private String context;
    private String subcontext;
    private String parentId;
    private String fileId;
}
