/*
 * Maps the table class (TableClass) that DynamoDB reports onto the
 * AWSDynamoDbKosTerms.TableClassEnum individuals.
 */
package org.garvora.collectors.aws.dynamodb;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms.TableClassEnum;

final class DynamoDBTableClass {

    private DynamoDBTableClass() {
    }

    /**
     * STANDARD_INFREQUENT_ACCESS gives standard_infrequent_access; null for none or a value the
     * vocabulary lacks.
     */
    static Resource getTableClassResource(String tableClass) {
        TableClassEnum value = TableClassEnum.lookup(StringUtils.lowerCase(tableClass));
        return value == null ? null : value.getTerm();
    }
}
