/*
 * Generated resource of type FivetranKosTerms.FivetranConnectorJob.
 */
package org.garvora.fivetran;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Only fixes the RDF type to FivetranKosTerms.FivetranConnectorJob; setters come from
 * FivetranConnectorJob.
 */
public class FivetranConnectorJobImpl extends KosStatefulResourceGeneratorImpl implements FivetranConnectorJob {

    public FivetranConnectorJobImpl(Model model, String iri) {
        // Model-backed form; triples go into the given Jena Model.
        super(model, iri, FivetranKosTerms.FivetranConnectorJob);
    }

    /**
     * Sink-backed form with the same RDF type.
     */
    public FivetranConnectorJobImpl(TripleSink sink, String iri) {
        super(sink, iri, FivetranKosTerms.FivetranConnectorJob);
    }
}
