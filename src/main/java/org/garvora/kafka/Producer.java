/*
 * A Kafka producer that sends messages to a partition.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Every overload here records one predicate on this producer through setReference and returns a
 * Producer, so calls can be chained.
 */
public interface Producer extends KosStatefulResourceGenerator, Resource {

    default Producer hasAlternateTopicNameBasedResource(org.apache.jena.rdf.model.Resource reference) {
        return (Producer) this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, reference);
    }

    default Producer hasAlternateTopicNameBasedResource(String reference) {
        return (Producer) this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, reference);
    }

    /**
     * Calls setReference once per element, so an empty iterable adds nothing; a null iterable
     * throws at forEach.
     */
    default Producer hasAlternateTopicNameBasedResource(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from its get, or from setReference is
     * swallowed, and this is still returned.
     */
    default Producer hasAlternateTopicNameBasedResource(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The Partition overload lets a Partition built by this package be linked directly, through
     * the same setReference call as the Resource and String overloads.
     */
    default Producer sendsMessagesTo(Partition reference) {
        return (Producer) this.setReference(KafkaKosTerms.sendsMessagesTo, reference);
    }

    default Producer sendsMessagesTo(org.apache.jena.rdf.model.Resource reference) {
        return (Producer) this.setReference(KafkaKosTerms.sendsMessagesTo, reference);
    }

    default Producer sendsMessagesTo(String reference) {
        return (Producer) this.setReference(KafkaKosTerms.sendsMessagesTo, reference);
    }

    /**
     * Each element becomes a separate sendsMessagesTo value, so one producer can be linked to
     * several partitions in one call.
     */
    default Producer sendsMessagesTo(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.sendsMessagesTo, value));
        return this;
    }

    /**
     * Same NullPointerException handling as the other Supplier overloads: the link is skipped and
     * the chain continues.
     */
    default Producer sendsMessagesTo(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.sendsMessagesTo, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
