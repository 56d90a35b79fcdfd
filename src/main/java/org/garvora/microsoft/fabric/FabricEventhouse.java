/*
 * A Fabric eventhouse and the KQL databases it holds.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for an eventhouse's query and ingestion service URIs, which are stored as
 * literals, and for references to its child KQL databases.
 */
public interface FabricEventhouse extends KosStatefulResourceGenerator, FabricResource, Resource {

    /**
     * A String URI goes through setLiteral, not setReference, so it is recorded as a literal
     * value.
     */
    default FabricEventhouse queryServiceUri(String literal) {
        return (FabricEventhouse) this.setLiteral(MicrosoftFabricKosTerms.queryServiceUri, literal);
    }

    default FabricEventhouse queryServiceUri(Literal literal) {
        return (FabricEventhouse) this.setLiteral(MicrosoftFabricKosTerms.queryServiceUri, literal);
    }

    /**
     * Each element is passed to setLiteral separately, and the method returns this instead of a
     * cast result.
     */
    default FabricEventhouse queryServiceUri(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.queryServiceUri, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from get() or from setLiteral is swallowed, so
     * a missing URI leaves the chain intact.
     */
    default FabricEventhouse queryServiceUri(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.queryServiceUri, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Mirrors queryServiceUri, using the ingestionServiceUri term.
     */
    default FabricEventhouse ingestionServiceUri(String literal) {
        return (FabricEventhouse) this.setLiteral(MicrosoftFabricKosTerms.ingestionServiceUri, literal);
    }

    default FabricEventhouse ingestionServiceUri(Literal literal) {
        return (FabricEventhouse) this.setLiteral(MicrosoftFabricKosTerms.ingestionServiceUri, literal);
    }

    default FabricEventhouse ingestionServiceUri(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.ingestionServiceUri, value));
        return this;
    }

    default FabricEventhouse ingestionServiceUri(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.ingestionServiceUri, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Child database links use setReference; the Resource and String forms return its result cast
     * to FabricEventhouse.
     */
    default FabricEventhouse hasChildKqlDatabase(org.apache.jena.rdf.model.Resource reference) {
        return (FabricEventhouse) this.setReference(MicrosoftFabricKosTerms.hasChildKqlDatabase, reference);
    }

    default FabricEventhouse hasChildKqlDatabase(String reference) {
        return (FabricEventhouse) this.setReference(MicrosoftFabricKosTerms.hasChildKqlDatabase, reference);
    }

    /**
     * Adds one reference per element, so several child databases can be given in one call.
     */
    default FabricEventhouse hasChildKqlDatabase(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasChildKqlDatabase, value));
        return this;
    }

    /**
     * A null supplier is tolerated because get() runs inside the try block.
     */
    default FabricEventhouse hasChildKqlDatabase(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasChildKqlDatabase, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
