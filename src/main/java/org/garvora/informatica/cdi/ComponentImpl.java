/*
 * Generated resource of type InformaticaCdiKosTerms.Component.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InformaticaCdiKosTerms.Component at a caller-supplied IRI via
 * KosStatefulResourceGeneratorImpl.
 */
public class ComponentImpl extends KosStatefulResourceGeneratorImpl implements Component {

    /**
     * Builds against a Jena Model.
     */
    public ComponentImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.Component);
    }

    /**
     * Builds against a TripleSink, with the same type term.
     */
    public ComponentImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.Component);
    }
}
