/*
 * A Kafka topic, the partitions it is divided into and the schemas that constrain it.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Every overload here writes one predicate on this topic through setReference or setLiteral and
 * returns a Topic for chaining. References point at other resources, and isInternal stores literal
 * values.
 */
public interface Topic extends KosStatefulResourceGenerator, Resource {

    default Topic hasAlternateTopicNameBasedResource(org.apache.jena.rdf.model.Resource reference) {
        return (Topic) this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, reference);
    }

    default Topic hasAlternateTopicNameBasedResource(String reference) {
        return (Topic) this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, reference);
    }

    /**
     * One setReference call per element in iteration order; an empty iterable adds nothing.
     */
    default Topic hasAlternateTopicNameBasedResource(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier, its get or setReference is swallowed and the chain
     * continues.
     */
    default Topic hasAlternateTopicNameBasedResource(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.hasAlternateTopicNameBasedResource, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Unlike the reference properties, isInternal goes through setLiteral, so the Boolean is
     * stored as a literal value.
     */
    default Topic isInternal(Boolean literal) {
        return (Topic) this.setLiteral(KafkaKosTerms.isInternal, literal);
    }

    /**
     * Takes a ready-made Jena Literal, letting the caller choose its datatype.
     */
    default Topic isInternal(Literal literal) {
        return (Topic) this.setLiteral(KafkaKosTerms.isInternal, literal);
    }

    /**
     * Elements are passed to setLiteral one at a time with no type check here, so what each
     * element may be is up to setLiteral.
     */
    default Topic isInternal(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KafkaKosTerms.isInternal, value));
        return this;
    }

    /**
     * A null supplier, or one whose get throws NullPointerException, leaves isInternal unwritten
     * without failing the chain.
     */
    default Topic isInternal(Supplier<?> supplier) {
        try {
            this.setLiteral(KafkaKosTerms.isInternal, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * keysConstrainedBy and valuesConstrainedBy follow the same overload pattern and differ only
     * in predicate, so a key schema and a value schema can be set independently.
     */
    default Topic keysConstrainedBy(org.apache.jena.rdf.model.Resource reference) {
        return (Topic) this.setReference(KafkaKosTerms.keysConstrainedBy, reference);
    }

    default Topic keysConstrainedBy(String reference) {
        return (Topic) this.setReference(KafkaKosTerms.keysConstrainedBy, reference);
    }

    /**
     * Each element is recorded as a separate keysConstrainedBy reference.
     */
    default Topic keysConstrainedBy(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.keysConstrainedBy, value));
        return this;
    }

    default Topic keysConstrainedBy(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.keysConstrainedBy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The Partition overload links a Partition from this package directly; the Resource and String
     * overloads use the same setReference call.
     */
    default Topic segmentedInto(Partition reference) {
        return (Topic) this.setReference(KafkaKosTerms.segmentedInto, reference);
    }

    default Topic segmentedInto(org.apache.jena.rdf.model.Resource reference) {
        return (Topic) this.setReference(KafkaKosTerms.segmentedInto, reference);
    }

    default Topic segmentedInto(String reference) {
        return (Topic) this.setReference(KafkaKosTerms.segmentedInto, reference);
    }

    /**
     * Records every partition in the collection through one segmentedInto call each, so a topic's
     * partitions can be added in one chained step.
     */
    default Topic segmentedInto(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.segmentedInto, value));
        return this;
    }

    /**
     * Swallows NullPointerException like the other Supplier overloads, so an absent partition
     * lookup simply adds no link.
     */
    default Topic segmentedInto(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.segmentedInto, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Topic valuesConstrainedBy(org.apache.jena.rdf.model.Resource reference) {
        return (Topic) this.setReference(KafkaKosTerms.valuesConstrainedBy, reference);
    }

    default Topic valuesConstrainedBy(String reference) {
        return (Topic) this.setReference(KafkaKosTerms.valuesConstrainedBy, reference);
    }

    /**
     * One valuesConstrainedBy reference per element; an empty iterable leaves the topic unchanged.
     */
    default Topic valuesConstrainedBy(Iterable<?> references) {
        references.forEach(value -> this.setReference(KafkaKosTerms.valuesConstrainedBy, value));
        return this;
    }

    /**
     * Same NullPointerException swallowing as the other Supplier overloads.
     */
    default Topic valuesConstrainedBy(Supplier<?> supplier) {
        try {
            this.setReference(KafkaKosTerms.valuesConstrainedBy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
