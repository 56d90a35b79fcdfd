/*
 * Generated resource of type FivetranKosTerms.FivetranConnector.
 */
package org.garvora.fivetran;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the RDF type to FivetranKosTerms.FivetranConnector and gains the setters of
 * FivetranConnector; state lives in KosStatefulResourceGeneratorImpl.
 */
public class FivetranConnectorImpl extends KosStatefulResourceGeneratorImpl implements FivetranConnector {

    public FivetranConnectorImpl(Model model, String iri) {
        // Writes into the given Jena Model.
        super(model, iri, FivetranKosTerms.FivetranConnector);
    }

    /**
     * Emits the same type to a TripleSink instead of a Model.
     */
    public FivetranConnectorImpl(TripleSink sink, String iri) {
        super(sink, iri, FivetranKosTerms.FivetranConnector);
    }
}
