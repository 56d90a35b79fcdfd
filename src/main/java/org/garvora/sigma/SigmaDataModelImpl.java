/*
 * Generated resource of type SigmaKosTerms.SigmaDataModel.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins the resource type to SigmaKosTerms.SigmaDataModel, so callers supply only a destination and
 * an IRI.
 */
public class SigmaDataModelImpl extends KosStatefulResourceGeneratorImpl implements SigmaDataModel {

    /**
     * Takes a Jena Model as the destination.
     */
    public SigmaDataModelImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaDataModel);
    }

    /**
     * Same type term, but with a TripleSink as the destination.
     */
    public SigmaDataModelImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaDataModel);
    }
}
