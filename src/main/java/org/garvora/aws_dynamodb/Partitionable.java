/*
 * A DynamoDB resource whose items are partitioned by a key attribute.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Partitionable extends KosStatefulResourceGenerator, Resource {

    /**
     * The cast relies on setReference returning an object that implements Partitionable.
     */
    default Partitionable partitionedBy(org.apache.jena.rdf.model.Resource reference) {
        return (Partitionable) this.setReference(AWSDynamoDbKosTerms.partitionedBy, reference);
    }

    /**
     * Takes the reference as a string instead of a Jena Resource; how it is resolved is up to
     * setReference.
     */
    default Partitionable partitionedBy(String reference) {
        return (Partitionable) this.setReference(AWSDynamoDbKosTerms.partitionedBy, reference);
    }

    /**
     * Writes one reference per element, in iteration order; an empty iterable writes none.
     */
    default Partitionable partitionedBy(Iterable<?> references) {
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.partitionedBy, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setReference is swallowed, so the chain
     * continues.
     */
    default Partitionable partitionedBy(Supplier<?> supplier) {
        try {
            this.setReference(AWSDynamoDbKosTerms.partitionedBy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
