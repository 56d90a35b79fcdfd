/*
 * Generated resource of type SigmaKosTerms.SigmaTag.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins the resource type to SigmaKosTerms.SigmaTag; callers give only a destination and an IRI.
 */
public class SigmaTagImpl extends KosStatefulResourceGeneratorImpl implements SigmaTag {

    /**
     * Takes a Jena Model as the destination.
     */
    public SigmaTagImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaTag);
    }

    /**
     * Same type term, but with a TripleSink as the destination.
     */
    public SigmaTagImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaTag);
    }
}
