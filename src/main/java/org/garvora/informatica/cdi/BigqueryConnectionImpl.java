/*
 * Generated resource of type InformaticaCdiKosTerms.BigqueryConnection.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InformaticaCdiKosTerms.BigqueryConnection at the given IRI, for example
 * one from BigqueryConnectionMint, by passing both to KosStatefulResourceGeneratorImpl.
 */
public class BigqueryConnectionImpl extends KosStatefulResourceGeneratorImpl implements BigqueryConnection {

    /**
     * Builds against a Jena Model.
     */
    public BigqueryConnectionImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.BigqueryConnection);
    }

    /**
     * Builds against a TripleSink, with the same type term.
     */
    public BigqueryConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.BigqueryConnection);
    }
}
