/*
 * A source of a Fabric eventstream.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable literal setters for sourceType and sourceStatus; unlike EventstreamDestination, it
 * sets no reference to another item.
 */
public interface EventstreamSource extends KosStatefulResourceGenerator, Resource {

    default EventstreamSource sourceType(String literal) {
        // Cast back to EventstreamSource so further setters can be chained on the result.
        return (EventstreamSource) this.setLiteral(MicrosoftFabricKosTerms.sourceType, literal);
    }

    default EventstreamSource sourceType(Literal literal) {
        return (EventstreamSource) this.setLiteral(MicrosoftFabricKosTerms.sourceType, literal);
    }

    default EventstreamSource sourceType(Iterable<?> literals) {
        // Calls setLiteral once per element and returns this; a null Iterable throws
        // NullPointerException.
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.sourceType, value));
        return this;
    }

    default EventstreamSource sourceType(Supplier<?> supplier) {
        try {
            // Only NullPointerException is caught, so a null supplier is a no-op while any other
            // exception from get propagates.
            this.setLiteral(MicrosoftFabricKosTerms.sourceType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default EventstreamSource sourceStatus(String literal) {
        // The String and Literal overloads both end in setLiteral; the argument's static type
        // picks the overload at compile time.
        return (EventstreamSource) this.setLiteral(MicrosoftFabricKosTerms.sourceStatus, literal);
    }

    default EventstreamSource sourceStatus(Literal literal) {
        return (EventstreamSource) this.setLiteral(MicrosoftFabricKosTerms.sourceStatus, literal);
    }

    default EventstreamSource sourceStatus(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.sourceStatus, value));
        return this;
    }

    default EventstreamSource sourceStatus(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.sourceStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
