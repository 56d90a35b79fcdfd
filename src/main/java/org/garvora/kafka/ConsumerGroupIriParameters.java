/*
 * Holds the inputs that ConsumerGroupMint hashes into an IRI, in the order of PARAMETERS.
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
public class ConsumerGroupIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "clusterId", "consumerGroupId");
    public static final String TYPE_QUALIFIER = "kafkaConsumerGroup";
    private String context;
    private String subcontext;
    private String clusterId;
    private String consumerGroupId;
}
