/*
 * Holds the inputs that BigqueryProjectMint hashes into an IRI, in the order of PARAMETERS.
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
public class BigqueryProjectIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("projectName");
    public static final String TYPE_QUALIFIER = "bigqueryProject";
    private String projectName;
}
