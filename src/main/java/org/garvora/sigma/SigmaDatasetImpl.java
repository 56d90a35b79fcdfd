/*
 * Generated resource of type SigmaKosTerms.SigmaDataset.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins the resource type to SigmaKosTerms.SigmaDataset, so callers give only a destination and an
 * IRI.
 */
public class SigmaDatasetImpl extends KosStatefulResourceGeneratorImpl implements SigmaDataset {

    /**
     * Takes a Jena Model as the destination.
     */
    public SigmaDatasetImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaDataset);
    }

    /**
     * Same type term, but with a TripleSink as the destination.
     */
    public SigmaDatasetImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaDataset);
    }
}
