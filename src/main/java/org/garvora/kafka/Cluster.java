/*
 * A Kafka cluster and the brokers that are its nodes.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Holds only the hasNode link. Every overload hands its argument to setReference and returns this
 * Cluster for chaining.
 */
public interface Cluster extends KosStatefulResourceGenerator, Resource {

    default Cluster hasNode(Broker reference) {
        return (Cluster) this.setReference(KafkaKosTerms.hasNode, reference);
    }

    /**
     * Written fully qualified because the simple name Resource here means
     * org.garvora.kos.Resource.
     */
    default Cluster hasNode(org.apache.jena.rdf.model.Resource reference) {
        return (Cluster) this.setReference(KafkaKosTerms.hasNode, reference);
    }

    default Cluster hasNode(String reference) {
        return (Cluster) this.setReference(KafkaKosTerms.hasNode, reference);
    }

    default Cluster hasNode(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.hasNode, value));
        return this;
    }

    /**
     * A NullPointerException raised while getting or setting the reference is swallowed, so this
     * call adds nothing and still returns this.
     */
    default Cluster hasNode(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.hasNode, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
