/*
 * Generated resource of type SigmaKosTerms.SigmaConnection.
 */
package org.garvora.sigma;

import org.apache.jena.rdf.model.Model;
import org.garvora.SigmaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds SigmaKosTerms.SigmaConnection as the type term; the two constructors differ only in giving
 * the base a Jena Model or a TripleSink.
 */
public class SigmaConnectionImpl extends KosStatefulResourceGeneratorImpl implements SigmaConnection {

    public SigmaConnectionImpl(Model model, String iri) {
        super(model, iri, SigmaKosTerms.SigmaConnection);
    }

    public SigmaConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, SigmaKosTerms.SigmaConnection);
    }
}
