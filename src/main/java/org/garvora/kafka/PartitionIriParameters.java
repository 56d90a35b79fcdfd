/*
 * Holds the inputs that PartitionMint hashes into an IRI, in the order of PARAMETERS.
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
public class PartitionIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "topicId", "partitionId");
    public static final String TYPE_QUALIFIER = "kafkaPartition";
    private String context;
    private String subcontext;
    private String topicId;
    private String partitionId;
}
