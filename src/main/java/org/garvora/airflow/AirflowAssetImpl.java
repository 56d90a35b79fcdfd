/*
 * Generated resource of type AirflowKosTerms.AirflowAsset.
 */
package org.garvora.airflow;

import org.apache.jena.rdf.model.Model;
import org.garvora.AirflowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors forward to the superclass with the AirflowAsset class term fixed, so callers
 * supply only the target and the IRI.
 */
public class AirflowAssetImpl extends KosStatefulResourceGeneratorImpl implements AirflowAsset {

    /**
     * Target is a Jena Model.
     */
    public AirflowAssetImpl(Model model, String iri) {
        super(model, iri, AirflowKosTerms.AirflowAsset);
    }

    /**
     * Target is a TripleSink.
     */
    public AirflowAssetImpl(TripleSink sink, String iri) {
        super(sink, iri, AirflowKosTerms.AirflowAsset);
    }
}
