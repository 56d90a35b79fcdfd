/*
 * Holds the inputs that BigqueryLabelMint hashes into an IRI, in the order of PARAMETERS.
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
public class BigqueryLabelIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("labelName");
    public static final String TYPE_QUALIFIER = "bigQueryLabel";
    private String labelName;
}
