/*
 * Generated resource of type InformaticaCdiKosTerms.FlatFileConnection.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members. Both constructors pass InformaticaCdiKosTerms.FlatFileConnection as the type
 * term.
 */
public class FlatFileConnectionImpl extends KosStatefulResourceGeneratorImpl implements FlatFileConnection {

    /**
     * Variant taking a Jena Model, handed with the IRI to the superclass.
     */
    public FlatFileConnectionImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.FlatFileConnection);
    }

    /**
     * Variant taking a TripleSink instead of a Model.
     */
    public FlatFileConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.FlatFileConnection);
    }
}
