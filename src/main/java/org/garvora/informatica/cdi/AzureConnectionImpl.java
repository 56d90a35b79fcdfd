/*
 * Generated resource of type InformaticaCdiKosTerms.AzureConnection.
 */
package org.garvora.informatica.cdi;

import org.apache.jena.rdf.model.Model;
import org.garvora.InformaticaCdiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Creates a resource typed InformaticaCdiKosTerms.AzureConnection at a caller-given IRI, such as
 * one from AzureConnectionMint, through KosStatefulResourceGeneratorImpl.
 */
public class AzureConnectionImpl extends KosStatefulResourceGeneratorImpl implements AzureConnection {

    /**
     * Builds against a Jena Model.
     */
    public AzureConnectionImpl(Model model, String iri) {
        super(model, iri, InformaticaCdiKosTerms.AzureConnection);
    }

    /**
     * Builds against a TripleSink, with the same type term.
     */
    public AzureConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, InformaticaCdiKosTerms.AzureConnection);
    }
}
