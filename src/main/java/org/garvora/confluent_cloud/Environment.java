/*
 * A Confluent Cloud environment and the clusters it provisions.
 */
package org.garvora.confluent_cloud;

import java.util.function.Supplier;

import org.garvora.ConfluentCloudKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds fluent provisions setters to an Environment resource. Each overload records a
 * ConfluentCloudKosTerms.provisions reference through setReference and returns this Environment
 * for chaining. The Iterable overload adds one reference per element.
 */
public interface Environment extends KosStatefulResourceGenerator, Resource {

    default Environment provisions(org.apache.jena.rdf.model.Resource reference) {
        return (Environment) this.setReference(ConfluentCloudKosTerms.provisions, reference);
    }

    default Environment provisions(String reference) {
        return (Environment) this.setReference(ConfluentCloudKosTerms.provisions, reference);
    }

    default Environment provisions(Iterable<?> references) {
        references.forEach(value -> this.setReference(ConfluentCloudKosTerms.provisions, value));
        return this;
    }

    default Environment provisions(Supplier<?> supplier) {
        // The supplier is evaluated once. A NullPointerException, whether from the supplier or
        // from setReference, is swallowed and leaves no reference.
        try {
            this.setReference(ConfluentCloudKosTerms.provisions, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
