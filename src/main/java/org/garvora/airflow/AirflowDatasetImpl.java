/*
 * Generated resource of type AirflowKosTerms.AirflowDataset.
 */
package org.garvora.airflow;

import org.apache.jena.rdf.model.Model;
import org.garvora.AirflowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors forward to the superclass with the AirflowDataset class term fixed, so callers
 * give only the target and the IRI.
 */
public class AirflowDatasetImpl extends KosStatefulResourceGeneratorImpl implements AirflowDataset {

    /**
     * Target is a Jena Model.
     */
    public AirflowDatasetImpl(Model model, String iri) {
        super(model, iri, AirflowKosTerms.AirflowDataset);
    }

    /**
     * Target is a TripleSink.
     */
    public AirflowDatasetImpl(TripleSink sink, String iri) {
        super(sink, iri, AirflowKosTerms.AirflowDataset);
    }
}
