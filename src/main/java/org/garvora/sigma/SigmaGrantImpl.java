/*
 * Generated resource of type SigmaKosTerms.SigmaGrant.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins the resource type to SigmaKosTerms.SigmaGrant, so callers give only a destination and an
 * IRI.
 */
public class SigmaGrantImpl extends KosStatefulResourceGeneratorImpl implements SigmaGrant {

    /**
     * Takes a Jena Model as the destination.
     */
    public SigmaGrantImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaGrant);
    }

    /**
     * Same type term, but with a TripleSink as the destination.
     */
    public SigmaGrantImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaGrant);
    }
}
