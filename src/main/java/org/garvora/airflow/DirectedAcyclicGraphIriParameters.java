/*
 * Holds the inputs that DirectedAcyclicGraphMint hashes into an IRI, in the order of PARAMETERS.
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
public class DirectedAcyclicGraphIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "baseUrl", "dagId");
    public static final String TYPE_QUALIFIER = "airflow-directed-acyclic-graph";
    private String context;
    private String subcontext;
    private String baseUrl;
    private String dagId;
}
