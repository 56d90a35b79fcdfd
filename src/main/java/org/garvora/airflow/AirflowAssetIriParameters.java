/*
 * Holds the inputs that AirflowAssetMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.airflow;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class AirflowAssetIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "baseUrl", "setId");
    public static final String TYPE_QUALIFIER = "airflow-asset";
    private String context;
    private String subcontext;
    private String baseUrl;
    private String setId;
}
