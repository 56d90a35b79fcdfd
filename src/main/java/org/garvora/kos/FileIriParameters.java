/*
 * Holds the inputs that FileMint hashes into an IRI, in the order of PARAMETERS.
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
public class FileIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "location", "parentId", "fileId");
    public static final String TYPE_QUALIFIER = "file";
    private String context;
    private String subcontext;
    private String location;
    private String parentId;
    private String fileId;
}
