/*
 * A DynamoDB resource whose items are sorted by a key attribute.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Sortable extends KosStatefulResourceGenerator, Resource {

    /**
     * Casts the result of setReference to Sortable so calls chain; the static return type is
     * Sortable even when called on a subtype such as an index.
     */
    default Sortable sortsBy(org.apache.jena.rdf.model.Resource reference) {
        return (Sortable) this.setReference(AWSDynamoDbKosTerms.sortsBy, reference);
    }

    default Sortable sortsBy(String reference) {
        return (Sortable) this.setReference(AWSDynamoDbKosTerms.sortsBy, reference);
    }

    /**
     * Writes sortsBy once per element, in order; a null iterable throws NullPointerException.
     */
    default Sortable sortsBy(Iterable<?> references) {
        references.forEach(value -> this.setReference(AWSDynamoDbKosTerms.sortsBy, value));
        return this;
    }

    /**
     * Only NullPointerException, from the supplier or from setReference, is caught; any other
     * exception propagates.
     */
    default Sortable sortsBy(Supplier<?> supplier) {
        try {
            this.setReference(AWSDynamoDbKosTerms.sortsBy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
