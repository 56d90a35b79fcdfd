/*
 * Registers the DynamoDB collector under catalog-dynamodb. It gives the base provider the
 * collector class and the constructors for the collector and its command.
 */
package org.garvora.collectors.aws.dynamodb;

import org.garvora.AbstractKosCollectorProvider;
import org.garvora.spi.KosCollectorName;

@KosCollectorName("catalog-dynamodb")
public class DynamoDBCollectorProvider extends AbstractKosCollectorProvider<DynamoDBCollector, DynamoDBCollectorConfig> {

    public DynamoDBCollectorProvider() {
        // A lambda, since DynamoDBCollector::new would also fit the two-argument collector factory
        // through the collector's test constructor.
        super(DynamoDBCollector.class,
                model -> new DynamoDBCollector(model),
                DynamoDBCollectorCommand::new);
    }
}
