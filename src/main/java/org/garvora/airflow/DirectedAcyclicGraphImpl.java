/*
 * Generated resource of type AirflowKosTerms.DirectedAcyclicGraph.
 */
package org.garvora.airflow;

import org.apache.jena.rdf.model.Model;
import org.garvora.AirflowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors hand the DirectedAcyclicGraph class term to the superclass, so callers supply
 * only the target and the IRI.
 */
public class DirectedAcyclicGraphImpl extends KosStatefulResourceGeneratorImpl implements DirectedAcyclicGraph {

    /**
     * Target is a Jena Model.
     */
    public DirectedAcyclicGraphImpl(Model model, String iri) {
        super(model, iri, AirflowKosTerms.DirectedAcyclicGraph);
    }

    /**
     * Target is a TripleSink.
     */
    public DirectedAcyclicGraphImpl(TripleSink sink, String iri) {
        super(sink, iri, AirflowKosTerms.DirectedAcyclicGraph);
    }
}
