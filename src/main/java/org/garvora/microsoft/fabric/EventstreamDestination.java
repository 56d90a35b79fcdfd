/*
 * A destination of a Fabric eventstream and the item it publishes data to.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable setters: destinationType and destinationStatus are written as literals,
 * publishesDataTo as a reference, each under its MicrosoftFabricKosTerms predicate.
 */
public interface EventstreamDestination extends KosStatefulResourceGenerator, Resource {

    default EventstreamDestination destinationType(String literal) {
        // Returns the setter's result cast back, so chaining continues on the
        // EventstreamDestination type.
        return (EventstreamDestination) this.setLiteral(MicrosoftFabricKosTerms.destinationType, literal);
    }

    default EventstreamDestination destinationType(Literal literal) {
        return (EventstreamDestination) this.setLiteral(MicrosoftFabricKosTerms.destinationType, literal);
    }

    default EventstreamDestination destinationType(Iterable<?> literals) {
        // Calls setLiteral once per element, so a two-element list makes two calls under
        // destinationType; an empty Iterable makes none.
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.destinationType, value));
        return this;
    }

    default EventstreamDestination destinationType(Supplier<?> supplier) {
        try {
            // Only NullPointerException is caught, including the one a null supplier raises at
            // get; this is returned either way.
            this.setLiteral(MicrosoftFabricKosTerms.destinationType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default EventstreamDestination destinationStatus(String literal) {
        return (EventstreamDestination) this.setLiteral(MicrosoftFabricKosTerms.destinationStatus, literal);
    }

    default EventstreamDestination destinationStatus(Literal literal) {
        return (EventstreamDestination) this.setLiteral(MicrosoftFabricKosTerms.destinationStatus, literal);
    }

    default EventstreamDestination destinationStatus(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.destinationStatus, value));
        return this;
    }

    default EventstreamDestination destinationStatus(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.destinationStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default EventstreamDestination publishesDataTo(org.apache.jena.rdf.model.Resource reference) {
        // publishesDataTo takes only a Jena Resource or a String; there is no enum overload here.
        return (EventstreamDestination) this.setReference(MicrosoftFabricKosTerms.publishesDataTo, reference);
    }

    default EventstreamDestination publishesDataTo(String reference) {
        return (EventstreamDestination) this.setReference(MicrosoftFabricKosTerms.publishesDataTo, reference);
    }

    default EventstreamDestination publishesDataTo(Iterable<?> references) {
        // A null Iterable throws NullPointerException, since nothing guards forEach.
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.publishesDataTo, value));
        return this;
    }

    default EventstreamDestination publishesDataTo(Supplier<?> supplier) {
        try {
            // get runs inside the try, so a supplier that throws NullPointerException leaves no
            // error for the caller.
            this.setReference(MicrosoftFabricKosTerms.publishesDataTo, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
