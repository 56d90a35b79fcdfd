/*
 * Generated resource of type SigmaKosTerms.SigmaMember.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins the resource type to SigmaKosTerms.SigmaMember, so callers give only a destination and an
 * IRI.
 */
public class SigmaMemberImpl extends KosStatefulResourceGeneratorImpl implements SigmaMember {

    /**
     * Takes a Jena Model as the destination.
     */
    public SigmaMemberImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaMember);
    }

    /**
     * Same type term, but with a TripleSink as the destination.
     */
    public SigmaMemberImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaMember);
    }
}
