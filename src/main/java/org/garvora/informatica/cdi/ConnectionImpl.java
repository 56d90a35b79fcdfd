/*
 * Generated resource of type InformaticaCdiKosTerms.Connection.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InformaticaCdiKosTerms.Connection at a caller-given IRI, passing that
 * term to KosStatefulResourceGeneratorImpl from both constructors.
 */
public class ConnectionImpl extends KosStatefulResourceGeneratorImpl implements Connection {

    /**
     * Builds against a Jena Model.
     */
    public ConnectionImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.Connection);
    }

    /**
     * Builds against a TripleSink in place of the Model, with the type term unchanged.
     */
    public ConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.Connection);
    }
}
