/*
 * Holds the inputs that BigqueryPolicyTaxonomyMint hashes into an IRI, in the order of PARAMETERS.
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
public class BigqueryPolicyTaxonomyIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("projectName", "dbLocation", "taxonomyId");
    public static final String TYPE_QUALIFIER = "bigqueryPolicyTaxonomy";
    private String projectName;
    private String dbLocation;
    private String taxonomyId;
}
