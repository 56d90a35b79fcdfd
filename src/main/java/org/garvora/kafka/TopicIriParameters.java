/*
 * Holds the inputs that TopicMint hashes into an IRI, in the order of PARAMETERS.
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
public class TopicIriParameters implements IriMintParameters {
    public static final List<String> PARAMETERS = List.of("context", "subcontext", "TYPE_QUALIFIER", "topicId");
    public static final String TYPE_QUALIFIER = "kafkaTopic";
    private String context;
    private String subcontext;
    private String topicId;
}
