/*
 * A Fabric eventstream: its retention, throughput level, sources and destinations.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds chained setters for four MicrosoftFabricKosTerms properties. Each property has overloads
 * for a single value, a Jena Literal or Resource, an Iterable and a Supplier, and each overload
 * returns this interface so calls can follow one another.
 */
public interface FabricEventstream extends KosStatefulResourceGenerator, FabricResource, Resource {

    /**
     * Hands the Integer to setLiteral under retentionTimeInDays and casts the returned generator
     * back to FabricEventstream for chaining.
     */
    default FabricEventstream retentionTimeInDays(Integer literal) {
        return (FabricEventstream) this.setLiteral(MicrosoftFabricKosTerms.retentionTimeInDays, literal);
    }

    default FabricEventstream retentionTimeInDays(Literal literal) {
        return (FabricEventstream) this.setLiteral(MicrosoftFabricKosTerms.retentionTimeInDays, literal);
    }

    /**
     * Calls setLiteral once per element, so three values make three calls and an empty Iterable
     * makes none. Unlike the single-value forms, it returns this directly.
     */
    default FabricEventstream retentionTimeInDays(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.retentionTimeInDays, value));
        return this;
    }

    /**
     * The supplier is evaluated right away. A NullPointerException from the supplier or from
     * setLiteral is caught and dropped, so that value is skipped and the chain goes on.
     */
    default FabricEventstream retentionTimeInDays(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.retentionTimeInDays, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The throughput level is stored as a reference through setReference, not as a literal. It has
     * no typed overload, only a Jena Resource or a String.
     */
    default FabricEventstream hasEventThroughputLevel(org.apache.jena.rdf.model.Resource reference) {
        return (FabricEventstream) this.setReference(MicrosoftFabricKosTerms.hasEventThroughputLevel, reference);
    }

    default FabricEventstream hasEventThroughputLevel(String reference) {
        return (FabricEventstream) this.setReference(MicrosoftFabricKosTerms.hasEventThroughputLevel, reference);
    }

    /**
     * Each element goes to setReference on its own, typed only as Object.
     */
    default FabricEventstream hasEventThroughputLevel(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasEventThroughputLevel, value));
        return this;
    }

    /**
     * Swallows a NullPointerException in the same way as the other Supplier forms.
     */
    default FabricEventstream hasEventThroughputLevel(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasEventThroughputLevel, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Besides a Jena Resource or a String, a source can be passed as a typed EventstreamSource.
     * Every form is routed to setReference under hasEventstreamSource.
     */
    default FabricEventstream hasEventstreamSource(EventstreamSource reference) {
        return (FabricEventstream) this.setReference(MicrosoftFabricKosTerms.hasEventstreamSource, reference);
    }

    default FabricEventstream hasEventstreamSource(org.apache.jena.rdf.model.Resource reference) {
        return (FabricEventstream) this.setReference(MicrosoftFabricKosTerms.hasEventstreamSource, reference);
    }

    default FabricEventstream hasEventstreamSource(String reference) {
        return (FabricEventstream) this.setReference(MicrosoftFabricKosTerms.hasEventstreamSource, reference);
    }

    /**
     * One setReference call per source, in iteration order.
     */
    default FabricEventstream hasEventstreamSource(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasEventstreamSource, value));
        return this;
    }

    default FabricEventstream hasEventstreamSource(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasEventstreamSource, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Destinations mirror the source overloads but use hasEventstreamDestination and accept an
     * EventstreamDestination.
     */
    default FabricEventstream hasEventstreamDestination(EventstreamDestination reference) {
        return (FabricEventstream) this.setReference(MicrosoftFabricKosTerms.hasEventstreamDestination, reference);
    }

    default FabricEventstream hasEventstreamDestination(org.apache.jena.rdf.model.Resource reference) {
        return (FabricEventstream) this.setReference(MicrosoftFabricKosTerms.hasEventstreamDestination, reference);
    }

    default FabricEventstream hasEventstreamDestination(String reference) {
        return (FabricEventstream) this.setReference(MicrosoftFabricKosTerms.hasEventstreamDestination, reference);
    }

    default FabricEventstream hasEventstreamDestination(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasEventstreamDestination, value));
        return this;
    }

    /**
     * Nothing is added if getting or setting the destination throws a NullPointerException.
     */
    default FabricEventstream hasEventstreamDestination(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasEventstreamDestination, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
