/*
 * A local secondary index of a DynamoDB table.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Unlike GlobalSecondaryIndex it has no currentState setter, only item count and size;
 * partitionedBy and sortsBy return their own interface types, so call these first or cast.
 */
public interface LocalSecondaryIndex extends KosStatefulResourceGenerator, SecondaryIndex, Partitionable, Sortable, AwsResource, Resource {

    /**
     * The argument must be a Long: indexItemCount(3) fails to compile, since 3 boxes to Integer,
     * so write 3L.
     */
    default LocalSecondaryIndex indexItemCount(Long literal) {
        return (LocalSecondaryIndex) this.setLiteral(AWSDynamoDbKosTerms.indexItemCount, literal);
    }

    default LocalSecondaryIndex indexItemCount(Literal literal) {
        return (LocalSecondaryIndex) this.setLiteral(AWSDynamoDbKosTerms.indexItemCount, literal);
    }

    /**
     * Each element goes to setLiteral in iteration order, and the return is this rather than a
     * setLiteral result.
     */
    default LocalSecondaryIndex indexItemCount(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDynamoDbKosTerms.indexItemCount, value));
        return this;
    }

    /**
     * Any NullPointerException, including one from a null supplier, is swallowed and this is still
     * returned.
     */
    default LocalSecondaryIndex indexItemCount(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDynamoDbKosTerms.indexItemCount, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Mirrors the overloads of indexItemCount for the indexSize property.
     */
    default LocalSecondaryIndex indexSize(Long literal) {
        return (LocalSecondaryIndex) this.setLiteral(AWSDynamoDbKosTerms.indexSize, literal);
    }

    default LocalSecondaryIndex indexSize(Literal literal) {
        return (LocalSecondaryIndex) this.setLiteral(AWSDynamoDbKosTerms.indexSize, literal);
    }

    default LocalSecondaryIndex indexSize(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDynamoDbKosTerms.indexSize, value));
        return this;
    }

    default LocalSecondaryIndex indexSize(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDynamoDbKosTerms.indexSize, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
