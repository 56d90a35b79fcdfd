/*
 * Maps the view type of a stream that DynamoDB reports (StreamViewType) onto the
 * AWSDynamoDbKosTerms.StreamViewTypeEnum individuals.
 */
package org.garvora.collectors.aws.dynamodb;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms.StreamViewTypeEnum;

final class DynamoDBStreamViewType {

    /**
     * The one view type whose name the vocabulary spells otherwise: its label is new_and_old_image.
     */
    private static final String NEW_AND_OLD_IMAGES = "NEW_AND_OLD_IMAGES";

    private DynamoDBStreamViewType() {
    }

    /**
     * KEYS_ONLY gives keys_only, NEW_IMAGE new_image and NEW_AND_OLD_IMAGES new_and_old_image; null
     * for none or a value the vocabulary lacks.
     */
    static Resource getStreamViewTypeResource(String streamViewType) {
        StreamViewTypeEnum value = NEW_AND_OLD_IMAGES.equals(streamViewType)
                ? StreamViewTypeEnum.new_and_old_image
                : StreamViewTypeEnum.lookup(StringUtils.lowerCase(streamViewType));
        return value == null ? null : value.getTerm();
    }
}
