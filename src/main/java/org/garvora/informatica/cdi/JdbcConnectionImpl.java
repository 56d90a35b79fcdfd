/*
 * Generated resource of type InformaticaCdiKosTerms.JdbcConnection.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members. Both constructors pass InformaticaCdiKosTerms.JdbcConnection as the type term.
 */
public class JdbcConnectionImpl extends KosStatefulResourceGeneratorImpl implements JdbcConnection {

    /**
     * Variant taking a Jena Model, handed with the IRI to the superclass.
     */
    public JdbcConnectionImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.JdbcConnection);
    }

    /**
     * Variant taking a TripleSink instead of a Model.
     */
    public JdbcConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.JdbcConnection);
    }
}
