/*
 * Holds the inputs that EnvironmentMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.dbt_cloud;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class EnvironmentIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "TYPE_QUALIFIER", "objectId");
    public static final String TYPE_QUALIFIER = "dbt-cloud-environment";
    private String context;
    private String objectId;
}
