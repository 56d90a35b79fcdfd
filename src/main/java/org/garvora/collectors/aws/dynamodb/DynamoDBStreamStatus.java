/*
 * Maps the status of a stream (StreamStatus) that DynamoDB reports onto the
 * AWSDynamoDbKosTerms.StreamStatusEnum individuals.
 */
package org.garvora.collectors.aws.dynamodb;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms.StreamStatusEnum;

final class DynamoDBStreamStatus {

    private DynamoDBStreamStatus() {
    }

    /**
     * ENABLED gives enabled; null for none or a value the vocabulary lacks.
     */
    static Resource getStreamStatusResource(String streamStatus) {
        StreamStatusEnum value = StreamStatusEnum.lookup(StringUtils.lowerCase(streamStatus));
        return value == null ? null : value.getTerm();
    }
}
