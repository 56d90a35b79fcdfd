/*
 * Generated resource of type InformaticaCdiKosTerms.SharedSequence.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds only constructors; its behaviour is inherited from KosStatefulResourceGeneratorImpl.
 */
public class SharedSequenceImpl extends KosStatefulResourceGeneratorImpl implements SharedSequence {

    /**
     * Forwards model and IRI together with the fixed SharedSequence type term.
     */
    public SharedSequenceImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.SharedSequence);
    }

    /**
     * Same, but sending output to a TripleSink.
     */
    public SharedSequenceImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.SharedSequence);
    }
}
