/*
 * Generated resource of type InformaticaCdiKosTerms.RuntimeEnvironment.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares only constructors, and both pass InformaticaCdiKosTerms.RuntimeEnvironment as the type
 * term, so only the target and the IRI differ between them.
 */
public class RuntimeEnvironmentImpl extends KosStatefulResourceGeneratorImpl implements RuntimeEnvironment {

    /**
     * Uses a Jena Model as the target.
     */
    public RuntimeEnvironmentImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.RuntimeEnvironment);
    }

    /**
     * Uses a TripleSink as the target instead.
     */
    public RuntimeEnvironmentImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.RuntimeEnvironment);
    }
}
