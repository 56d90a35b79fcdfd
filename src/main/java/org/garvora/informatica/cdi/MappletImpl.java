/*
 * Generated resource of type InformaticaCdiKosTerms.Mapplet.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares only constructors, and both pass InformaticaCdiKosTerms.Mapplet as the type term, so
 * only the target and the IRI vary.
 */
public class MappletImpl extends KosStatefulResourceGeneratorImpl implements Mapplet {

    /**
     * Uses a Jena Model as the target.
     */
    public MappletImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.Mapplet);
    }

    /**
     * Uses a TripleSink as the target instead.
     */
    public MappletImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.Mapplet);
    }
}
