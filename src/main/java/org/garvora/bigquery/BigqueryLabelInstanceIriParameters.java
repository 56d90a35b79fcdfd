/*
 * Holds the inputs that BigqueryLabelInstanceMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.bigquery;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class BigqueryLabelInstanceIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("labelKey", "labelUri");
    public static final String TYPE_QUALIFIER = "bigQueryLabelInstance";
    private String labelKey;
    private String labelUri;
}
