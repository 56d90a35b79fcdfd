/*
 * Generated resource of type MonteCarloKosTerms.MonteCarloIncident.
 */
package org.garvora.montecarlo;

import org.apache.jena.rdf.model.Model;
import org.garvora.MonteCarloKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Passes MonteCarloKosTerms.MonteCarloIncident as the type term to every superclass constructor
 * and adds nothing else.
 */
public class MonteCarloIncidentImpl extends KosStatefulResourceGeneratorImpl implements MonteCarloIncident {

    /**
     * Builds against a Jena Model with the given iri.
     */
    public MonteCarloIncidentImpl(Model model, String iri) {
        super(model, iri, MonteCarloKosTerms.MonteCarloIncident);
    }

    /**
     * Builds against a TripleSink; otherwise identical.
     */
    public MonteCarloIncidentImpl(TripleSink sink, String iri) {
        super(sink, iri, MonteCarloKosTerms.MonteCarloIncident);
    }
}
