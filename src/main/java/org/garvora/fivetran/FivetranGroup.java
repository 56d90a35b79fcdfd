/*
 * A Fivetran group: one destination and its connectors.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Setters here go through setReference, buffering triples in the generator until emit; each
 * returns this so calls can be chained.
 */
public interface FivetranGroup extends KosStatefulResourceGenerator, Resource {

    /**
     * A FivetranConnector argument is linked through its wrapped resource when it is a
     * KosStatefulResourceGenerator.
     */
    default FivetranGroup hasConnector(FivetranConnector reference) {
        return (FivetranGroup) this.setReference(FivetranKosTerms.hasConnector, reference);
    }

    default FivetranGroup hasConnector(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranGroup) this.setReference(FivetranKosTerms.hasConnector, reference);
    }

    default FivetranGroup hasConnector(String reference) {
        return (FivetranGroup) this.setReference(FivetranKosTerms.hasConnector, reference);
    }

    /**
     * Each element adds its own hasConnector triple, so one group can list many connectors; null
     * elements are skipped.
     */
    default FivetranGroup hasConnector(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasConnector, value));
        return this;
    }

    /**
     * The supplier runs at once; a NullPointerException thrown by it or by a null supplier is
     * swallowed and nothing is added.
     */
    default FivetranGroup hasConnector(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasConnector, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default FivetranGroup hasDestination(FivetranDestination reference) {
        return (FivetranGroup) this.setReference(FivetranKosTerms.hasDestination, reference);
    }

    default FivetranGroup hasDestination(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranGroup) this.setReference(FivetranKosTerms.hasDestination, reference);
    }

    /**
     * The string is used unchanged as the IRI of the destination resource.
     */
    default FivetranGroup hasDestination(String reference) {
        return (FivetranGroup) this.setReference(FivetranKosTerms.hasDestination, reference);
    }

    /**
     * Nothing here limits hasDestination to one value; each element adds its own triple.
     */
    default FivetranGroup hasDestination(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasDestination, value));
        return this;
    }

    default FivetranGroup hasDestination(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasDestination, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
