/*
 * Generated resource of type InformaticaCdiKosTerms.SavedQuery.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares nothing beyond its constructors, so its behaviour comes from
 * KosStatefulResourceGeneratorImpl.
 */
public class SavedQueryImpl extends KosStatefulResourceGeneratorImpl implements SavedQuery {

    /**
     * Passes the model and IRI up with the fixed SavedQuery type term.
     */
    public SavedQueryImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.SavedQuery);
    }

    /**
     * Same, for output to a TripleSink.
     */
    public SavedQueryImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.SavedQuery);
    }
}
