/*
 * Maps the type of an attribute definition that DynamoDB reports (AttributeType) onto the
 * AWSDynamoDbKosTerms.AttributeTypeEnum individuals.
 */
package org.garvora.collectors.aws.dynamodb;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms.AttributeTypeEnum;

final class DynamoDBAttributeType {

    private DynamoDBAttributeType() {
    }

    /**
     * S gives string, N number and B binary; null for none or another type.
     */
    static Resource getAttributeTypeResource(String attributeType) {
        return switch (StringUtils.defaultString(attributeType)) {
            case "S" -> AttributeTypeEnum.string.getTerm();
            case "N" -> AttributeTypeEnum.number.getTerm();
            case "B" -> AttributeTypeEnum.binary.getTerm();
            default -> null;
        };
    }
}
