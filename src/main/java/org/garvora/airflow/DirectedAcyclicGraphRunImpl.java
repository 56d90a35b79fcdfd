/*
 * Generated resource of type AirflowKosTerms.DirectedAcyclicGraphRun.
 */
package org.garvora.airflow;

import org.apache.jena.rdf.model.Model;
import org.garvora.AirflowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors hand the DirectedAcyclicGraphRun class term to the superclass, so callers
 * choose only the target and the IRI.
 */
public class DirectedAcyclicGraphRunImpl extends KosStatefulResourceGeneratorImpl implements DirectedAcyclicGraphRun {

    /**
     * Target is a Jena Model.
     */
    public DirectedAcyclicGraphRunImpl(Model model, String iri) {
        super(model, iri, AirflowKosTerms.DirectedAcyclicGraphRun);
    }

    /**
     * Target is a TripleSink.
     */
    public DirectedAcyclicGraphRunImpl(TripleSink sink, String iri) {
        super(sink, iri, AirflowKosTerms.DirectedAcyclicGraphRun);
    }
}
