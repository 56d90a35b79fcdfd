/*
 * Holds the inputs that CatalogMint hashes into an IRI, in the order of PARAMETERS.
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
public class CatalogIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("catalogId");
    public static final String TYPE_QUALIFIER = "cat";
    private String catalogId;
}
