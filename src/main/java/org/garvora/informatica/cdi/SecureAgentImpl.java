/*
 * Generated resource of type InformaticaCdiKosTerms.SecureAgent.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Has no members of its own besides constructors; behaviour is inherited from
 * KosStatefulResourceGeneratorImpl.
 */
public class SecureAgentImpl extends KosStatefulResourceGeneratorImpl implements SecureAgent {

    /**
     * Hands model and IRI to the superclass with the fixed SecureAgent type term.
     */
    public SecureAgentImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.SecureAgent);
    }

    /**
     * Same, when writing to a TripleSink.
     */
    public SecureAgentImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.SecureAgent);
    }
}
