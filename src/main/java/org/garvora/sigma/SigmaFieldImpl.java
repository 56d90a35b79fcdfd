/*
 * Generated resource of type SigmaKosTerms.SigmaField.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins the resource type to SigmaKosTerms.SigmaField, so callers give only a destination and an
 * IRI.
 */
public class SigmaFieldImpl extends KosStatefulResourceGeneratorImpl implements SigmaField {

    /**
     * Takes a Jena Model as the destination.
     */
    public SigmaFieldImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaField);
    }

    /**
     * Same type term, but with a TripleSink as the destination.
     */
    public SigmaFieldImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaField);
    }
}
