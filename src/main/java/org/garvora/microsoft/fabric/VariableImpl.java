/*
 * Generated resource of type MicrosoftFabricKosTerms.Variable.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Types a stateful resource generator as MicrosoftFabricKosTerms.Variable for one IRI, backed by
 * either a Jena Model or a TripleSink.
 */
public class VariableImpl extends KosStatefulResourceGeneratorImpl implements Variable {

    public VariableImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.Variable);
    }

    /**
     * Passes the same type term as the Model constructor, so the backing chosen never changes the
     * type.
     */
    public VariableImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.Variable);
    }
}
