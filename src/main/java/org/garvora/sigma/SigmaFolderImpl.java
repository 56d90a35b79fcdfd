/*
 * Generated resource of type SigmaKosTerms.SigmaFolder.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Pins the resource type to SigmaKosTerms.SigmaFolder, so callers give only a destination and an
 * IRI.
 */
public class SigmaFolderImpl extends KosStatefulResourceGeneratorImpl implements SigmaFolder {

    /**
     * Takes a Jena Model as the destination.
     */
    public SigmaFolderImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaFolder);
    }

    /**
     * Same type term, but with a TripleSink as the destination.
     */
    public SigmaFolderImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaFolder);
    }
}
