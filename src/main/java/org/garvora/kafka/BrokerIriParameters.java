/*
 * Holds the inputs that BrokerMint hashes into an IRI, in the order of PARAMETERS.
 */
package org.garvora.kafka;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.garvora.mint.IriMintParameters;

@Builder
@Data
@ToString
public class BrokerIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "host", "port");
    public static final String TYPE_QUALIFIER = "kafkaBroker";
    private String context;
    private String subcontext;
    private String host;
    private String port;
}
