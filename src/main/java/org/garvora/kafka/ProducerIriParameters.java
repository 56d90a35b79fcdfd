/*
 * Holds the inputs that ProducerMint hashes into an IRI, in the order of PARAMETERS.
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
public class ProducerIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "topicId", "partitionId", "producerId");
    public static final String TYPE_QUALIFIER = "kafkaProducer";
    private String context;
    private String subcontext;
    private String topicId;
    private String partitionId;
    private String producerId;
}
