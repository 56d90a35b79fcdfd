/*
 * Holds the inputs that TabularDataSourceMint hashes into an IRI, in the order of PARAMETERS.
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
public class TabularDataSourceIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("TYPE_QUALIFIER", "context", "subcontext", "parentIdentifier");
    public static final String TYPE_QUALIFIER = "data-res";
    private String context;
    private String subcontext;
    private String parentIdentifier;
}
