/*
 * Generated resource of type AirflowKosTerms.AirflowTaskInstance.
 */
package org.garvora.airflow;

import org.apache.jena.rdf.model.Model;
import org.garvora.AirflowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors pass the AirflowTaskInstance class term to the superclass, so callers choose
 * only the target and the IRI.
 */
public class AirflowTaskInstanceImpl extends KosStatefulResourceGeneratorImpl implements AirflowTaskInstance {

    /**
     * Target is a Jena Model.
     */
    public AirflowTaskInstanceImpl(Model model, String iri) {
        super(model, iri, AirflowKosTerms.AirflowTaskInstance);
    }

    /**
     * Target is a TripleSink.
     */
    public AirflowTaskInstanceImpl(TripleSink sink, String iri) {
        super(sink, iri, AirflowKosTerms.AirflowTaskInstance);
    }
}
