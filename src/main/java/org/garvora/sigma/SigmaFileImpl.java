/*
 * Generated resource of type SigmaKosTerms.SigmaFile.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins the resource type to SigmaKosTerms.SigmaFile; callers give only a destination and an IRI.
 */
public class SigmaFileImpl extends KosStatefulResourceGeneratorImpl implements SigmaFile {

    /**
     * Takes a Jena Model as the destination.
     */
    public SigmaFileImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaFile);
    }

    /**
     * Same type term, but with a TripleSink as the destination.
     */
    public SigmaFileImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaFile);
    }
}
