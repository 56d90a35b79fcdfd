/*
 * Holds the inputs that ConsumerMint hashes into an IRI, in the order of PARAMETERS.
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
public class ConsumerIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "clusterId", "memberId");
    public static final String TYPE_QUALIFIER = "kafkaConsumer";
    private String context;
    private String subcontext;
    private String clusterId;
    private String memberId;
}
