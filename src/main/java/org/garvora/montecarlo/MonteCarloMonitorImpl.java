/*
 * Generated resource of type MonteCarloKosTerms.MonteCarloMonitor.
 */
package org.garvora.montecarlo;

import org.apache.jena.rdf.model.Model;
import org.garvora.MonteCarloKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Setters come from MonteCarloMonitor; this class only supplies the superclass with
 * MonteCarloKosTerms.MonteCarloMonitor as the type term.
 */
public class MonteCarloMonitorImpl extends KosStatefulResourceGeneratorImpl implements MonteCarloMonitor {

    /**
     * Writes through a Jena Model.
     */
    public MonteCarloMonitorImpl(Model model, String iri) {
        super(model, iri, MonteCarloKosTerms.MonteCarloMonitor);
    }

    /**
     * Writes through a TripleSink instead.
     */
    public MonteCarloMonitorImpl(TripleSink sink, String iri) {
        super(sink, iri, MonteCarloKosTerms.MonteCarloMonitor);
    }
}
