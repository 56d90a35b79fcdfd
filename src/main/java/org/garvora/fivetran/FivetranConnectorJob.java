/*
 * The sync job of a Fivetran connector, with the state of its last run.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds only the run-state setters to the generator and Resource contracts.
 */
public interface FivetranConnectorJob extends KosStatefulResourceGenerator, Resource {

    /**
     * Unlike the connector's state setters there is no enum overload; a run state is given as a
     * Jena resource, a String, an Iterable or a Supplier.
     */
    default FivetranConnectorJob hasRunState(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnectorJob) this.setReference(FivetranKosTerms.hasRunState, reference);
    }

    default FivetranConnectorJob hasRunState(String reference) {
        return (FivetranConnectorJob) this.setReference(FivetranKosTerms.hasRunState, reference);
    }

    /**
     * One setReference call per element; an empty iterable adds nothing and still returns this.
     */
    default FivetranConnectorJob hasRunState(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasRunState, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setReference is swallowed, so a missing run
     * state leaves the job unchanged.
     */
    default FivetranConnectorJob hasRunState(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasRunState, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
