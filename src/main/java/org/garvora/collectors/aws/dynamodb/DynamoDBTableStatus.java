/*
 * Maps the table status (TableStatus) that DynamoDB reports onto the
 * AWSDynamoDbKosTerms.TableStatusEnum individuals.
 */
package org.garvora.collectors.aws.dynamodb;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms.TableStatusEnum;

final class DynamoDBTableStatus {

    private DynamoDBTableStatus() {
    }

    /**
     * ACTIVE gives active, INACCESSIBLE_ENCRYPTION_CREDENTIALS gives
     * inaccessible_encryption_credentials; null for none or a value the vocabulary lacks.
     */
    static Resource getTableStatusResource(String tableStatus) {
        TableStatusEnum value = TableStatusEnum.lookup(StringUtils.lowerCase(tableStatus));
        return value == null ? null : value.getTerm();
    }
}
