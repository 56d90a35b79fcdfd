/*
 * A partition of a Kafka topic with its leader and replicas.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Every overload here records the same predicate on this resource through setReference and returns
 * a Partition, so property calls can be chained; the overloads differ only in how the object value
 * is supplied.
 */
public interface Partition extends KosStatefulResourceGenerator, Resource {

    /**
     * Passes a Jena resource as the object of hasAlternateTopicNameBasedResource and casts
     * setReference's result to Partition, so the chain keeps this interface's methods.
     */
    default Partition hasAlternateTopicNameBasedResource(org.apache.jena.rdf.model.Resource reference) {
        return (Partition) this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, reference);
    }

    default Partition hasAlternateTopicNameBasedResource(String reference) {
        return (Partition) this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, reference);
    }

    /**
     * Calls setReference once per element in iteration order, so an empty iterable records
     * nothing; a null iterable throws NullPointerException at forEach. Returns this directly
     * rather than a cast result.
     */
    default Partition hasAlternateTopicNameBasedResource(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, value));
        return this;
    }

    /**
     * Any NullPointerException raised in the try is swallowed and this is still returned, whether
     * it comes from a null supplier, from the supplier's own get, or from setReference. A lazy
     * lookup over missing data therefore skips the property instead of breaking the chain.
     */
    default Partition hasAlternateTopicNameBasedResource(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Lets a Broker be passed directly; it uses the same setReference call as the Resource and
     * String overloads.
     */
    default Partition hasLeader(Broker reference) {
        return (Partition) this.setReference(KafkaKosTerms.hasLeader, reference);
    }

    default Partition hasLeader(org.apache.jena.rdf.model.Resource reference) {
        return (Partition) this.setReference(KafkaKosTerms.hasLeader, reference);
    }

    default Partition hasLeader(String reference) {
        return (Partition) this.setReference(KafkaKosTerms.hasLeader, reference);
    }

    /**
     * One setReference call per element, so several leaders can be recorded from one collection.
     */
    default Partition hasLeader(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.hasLeader, value));
        return this;
    }

    /**
     * Swallows NullPointerException in the same way as the other Supplier overloads.
     */
    default Partition hasLeader(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.hasLeader, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Partition hasReplicas(org.apache.jena.rdf.model.Resource reference) {
        return (Partition) this.setReference(KafkaKosTerms.hasReplicas, reference);
    }

    default Partition hasReplicas(String reference) {
        return (Partition) this.setReference(KafkaKosTerms.hasReplicas, reference);
    }

    /**
     * Each element becomes its own hasReplicas value, one setReference call apiece.
     */
    default Partition hasReplicas(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.hasReplicas, value));
        return this;
    }

    default Partition hasReplicas(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.hasReplicas, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
