/*
 * A secondary index of a DynamoDB table.
 */
package org.garvora.aws_dynamodb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SecondaryIndex extends KosStatefulResourceGenerator, Partitionable, Sortable, Resource {
}
