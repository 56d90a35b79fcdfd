/*
 * A member of a Kafka consumer group and the partitions assigned to it.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Holds one reference property, assignedTo, and three literal properties. Each accepts a typed
 * value, a Jena value, an Iterable or a Supplier, and assignedTo also accepts a String reference.
 */
public interface Consumer extends KosStatefulResourceGenerator, Resource {

    /**
     * Takes a Partition resource directly. The cast of setReference's result to Consumer fails
     * with ClassCastException unless that result is a Consumer.
     */
    default Consumer assignedTo(Partition reference) {
        return (Consumer) this.setReference(KafkaKosTerms.assignedTo, reference);
    }

    /**
     * Fully qualified because Resource alone names org.garvora.kos.Resource in this file.
     */
    default Consumer assignedTo(org.apache.jena.rdf.model.Resource reference) {
        return (Consumer) this.setReference(KafkaKosTerms.assignedTo, reference);
    }

    default Consumer assignedTo(String reference) {
        return (Consumer) this.setReference(KafkaKosTerms.assignedTo, reference);
    }

    /**
     * Passes each element to setReference in turn, so a list of three partitions makes three calls
     * and an empty list makes none.
     */
    default Consumer assignedTo(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.assignedTo, value));
        return this;
    }

    /**
     * supplier.get() runs inside the try, so a NullPointerException from a getter chain is
     * swallowed and assignedTo is not set by this call.
     */
    default Consumer assignedTo(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.assignedTo, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Consumer clientHost(String literal) {
        return (Consumer) this.setLiteral(KafkaKosTerms.clientHost, literal);
    }

    default Consumer clientHost(Literal literal) {
        return (Consumer) this.setLiteral(KafkaKosTerms.clientHost, literal);
    }

    default Consumer clientHost(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KafkaKosTerms.clientHost, value));
        return this;
    }

    default Consumer clientHost(Supplier<?> supplier) {
        try {
            this.setLiteral(KafkaKosTerms.clientHost, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * clientId and groupInstanceId repeat the clientHost pattern: String or Literal single values,
     * a per-element Iterable, and a Supplier that swallows NullPointerException.
     */
    default Consumer clientId(String literal) {
        return (Consumer) this.setLiteral(KafkaKosTerms.clientId, literal);
    }

    default Consumer clientId(Literal literal) {
        return (Consumer) this.setLiteral(KafkaKosTerms.clientId, literal);
    }

    default Consumer clientId(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KafkaKosTerms.clientId, value));
        return this;
    }

    default Consumer clientId(Supplier<?> supplier) {
        try {
            this.setLiteral(KafkaKosTerms.clientId, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Consumer groupInstanceId(String literal) {
        return (Consumer) this.setLiteral(KafkaKosTerms.groupInstanceId, literal);
    }

    default Consumer groupInstanceId(Literal literal) {
        return (Consumer) this.setLiteral(KafkaKosTerms.groupInstanceId, literal);
    }

    default Consumer groupInstanceId(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KafkaKosTerms.groupInstanceId, value));
        return this;
    }

    /**
     * As in the other Supplier overloads, a NullPointerException silently skips groupInstanceId
     * and the method still returns this.
     */
    default Consumer groupInstanceId(Supplier<?> supplier) {
        try {
            this.setLiteral(KafkaKosTerms.groupInstanceId, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
