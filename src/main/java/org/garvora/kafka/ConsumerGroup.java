/*
 * A Kafka consumer group with its state, coordinator and members.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Holds two typed references, hasCoordinator to a Broker and hasMember to a Consumer, plus the
 * hasState reference and two literals. Every overload returns this ConsumerGroup for chaining.
 */
public interface ConsumerGroup extends KosStatefulResourceGenerator, Resource {

    /**
     * The single-value overloads cast what setReference returns, so they need that result to be a
     * ConsumerGroup or a ClassCastException follows.
     */
    default ConsumerGroup hasCoordinator(Broker reference) {
        return (ConsumerGroup) this.setReference(KafkaKosTerms.hasCoordinator, reference);
    }

    /**
     * Written fully qualified because Resource here already means org.garvora.kos.Resource.
     */
    default ConsumerGroup hasCoordinator(org.apache.jena.rdf.model.Resource reference) {
        return (ConsumerGroup) this.setReference(KafkaKosTerms.hasCoordinator, reference);
    }

    default ConsumerGroup hasCoordinator(String reference) {
        return (ConsumerGroup) this.setReference(KafkaKosTerms.hasCoordinator, reference);
    }

    /**
     * Calls setReference once per element, in iteration order; an empty Iterable adds no
     * coordinator.
     */
    default ConsumerGroup hasCoordinator(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.hasCoordinator, value));
        return this;
    }

    /**
     * The supplier is called inside the try. A NullPointerException from it or from setReference
     * is caught and dropped, so the property is simply not set.
     */
    default ConsumerGroup hasCoordinator(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.hasCoordinator, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default ConsumerGroup hasMember(Consumer reference) {
        return (ConsumerGroup) this.setReference(KafkaKosTerms.hasMember, reference);
    }

    default ConsumerGroup hasMember(org.apache.jena.rdf.model.Resource reference) {
        return (ConsumerGroup) this.setReference(KafkaKosTerms.hasMember, reference);
    }

    default ConsumerGroup hasMember(String reference) {
        return (ConsumerGroup) this.setReference(KafkaKosTerms.hasMember, reference);
    }

    /**
     * Members are added with one setReference call per element, so a list of three Consumer
     * objects leads to three calls.
     */
    default ConsumerGroup hasMember(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.hasMember, value));
        return this;
    }

    default ConsumerGroup hasMember(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.hasMember, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * hasState has no typed overload, so the state is given as a Jena Resource or as a String
     * reference.
     */
    default ConsumerGroup hasState(org.apache.jena.rdf.model.Resource reference) {
        return (ConsumerGroup) this.setReference(KafkaKosTerms.hasState, reference);
    }

    default ConsumerGroup hasState(String reference) {
        return (ConsumerGroup) this.setReference(KafkaKosTerms.hasState, reference);
    }

    default ConsumerGroup hasState(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.hasState, value));
        return this;
    }

    default ConsumerGroup hasState(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.hasState, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes a boxed Boolean; the Literal overload covers values already built as Jena literals.
     */
    default ConsumerGroup isSimple(Boolean literal) {
        return (ConsumerGroup) this.setLiteral(KafkaKosTerms.isSimple, literal);
    }

    default ConsumerGroup isSimple(Literal literal) {
        return (ConsumerGroup) this.setLiteral(KafkaKosTerms.isSimple, literal);
    }

    default ConsumerGroup isSimple(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KafkaKosTerms.isSimple, value));
        return this;
    }

    /**
     * A NullPointerException thrown while the supplier computes the flag is swallowed, so isSimple
     * stays unset for this call.
     */
    default ConsumerGroup isSimple(Supplier<?> supplier) {
        try {
            this.setLiteral(KafkaKosTerms.isSimple, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * partitionAssignor is a plain String literal with the same four overloads.
     */
    default ConsumerGroup partitionAssignor(String literal) {
        return (ConsumerGroup) this.setLiteral(KafkaKosTerms.partitionAssignor, literal);
    }

    default ConsumerGroup partitionAssignor(Literal literal) {
        return (ConsumerGroup) this.setLiteral(KafkaKosTerms.partitionAssignor, literal);
    }

    default ConsumerGroup partitionAssignor(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KafkaKosTerms.partitionAssignor, value));
        return this;
    }

    /**
     * Same silent handling of NullPointerException as the other Supplier forms.
     */
    default ConsumerGroup partitionAssignor(Supplier<?> supplier) {
        try {
            this.setLiteral(KafkaKosTerms.partitionAssignor, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
