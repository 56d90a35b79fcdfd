/*
 * Holds the inputs that FivetranDataSourceMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.fivetran;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class FivetranDataSourceIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "objectId");
    public static final String TYPE_QUALIFIER = "fivetranDataSource";
    private String context;
    private String subcontext;
    private String objectId;
}
