/*
 * Generated resource of type AirflowKosTerms.AirflowTask.
 */
package org.garvora.airflow;

import org.apache.jena.rdf.model.Model;
import org.garvora.AirflowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors pass the AirflowTask class term to the superclass, so only the target and the
 * IRI vary.
 */
public class AirflowTaskImpl extends KosStatefulResourceGeneratorImpl implements AirflowTask {

    /**
     * Target is a Jena Model.
     */
    public AirflowTaskImpl(Model model, String iri) {
        super(model, iri, AirflowKosTerms.AirflowTask);
    }

    /**
     * Target is a TripleSink.
     */
    public AirflowTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, AirflowKosTerms.AirflowTask);
    }
}
