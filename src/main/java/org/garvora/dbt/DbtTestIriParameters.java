/*
 * Holds the inputs that DbtTestMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.dbt;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class DbtTestIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "TYPE_QUALIFIER", "objectId");
    public static final String TYPE_QUALIFIER = "dbt-test";
    private String context;
    private String objectId;
}
