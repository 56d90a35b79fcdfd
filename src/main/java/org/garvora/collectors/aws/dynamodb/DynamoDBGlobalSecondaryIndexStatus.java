/*
 * Maps the status of a global secondary index (IndexStatus) that DynamoDB reports onto the
 * AWSDynamoDbKosTerms.GlobalSecondaryIndexStatusEnum individuals.
 */
package org.garvora.collectors.aws.dynamodb;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms.GlobalSecondaryIndexStatusEnum;

final class DynamoDBGlobalSecondaryIndexStatus {

    private DynamoDBGlobalSecondaryIndexStatus() {
    }

    /**
     * CREATING gives creating; null for none or a value the vocabulary lacks.
     */
    static Resource getGlobalSecondaryIndexStatusResource(String indexStatus) {
        GlobalSecondaryIndexStatusEnum value = GlobalSecondaryIndexStatusEnum.lookup(StringUtils.lowerCase(indexStatus));
        return value == null ? null : value.getTerm();
    }
}
