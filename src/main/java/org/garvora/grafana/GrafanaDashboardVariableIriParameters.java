/*
 * Holds the inputs that GrafanaDashboardVariableMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.grafana;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class GrafanaDashboardVariableIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "TYPE_QUALIFIER", "localId");
    public static final String TYPE_QUALIFIER = "grafana-variable";
    private String context;
    private String localId;
}
