/*
 * Generated resource of type FivetranKosTerms.FivetranDestination.
 */
package org.garvora.fivetran;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the FivetranDestination type to the shared generator, which writes rdf:type on the first
 * emit only.
 */
public class FivetranDestinationImpl extends KosStatefulResourceGeneratorImpl implements FivetranDestination {

    /**
     * Emitted triples are added to this Model.
     */
    public FivetranDestinationImpl(Model model, String iri) {
        super(model, iri, FivetranKosTerms.FivetranDestination);
    }

    /**
     * Emitted triples are handed one by one to this sink.
     */
    public FivetranDestinationImpl(TripleSink sink, String iri) {
        super(sink, iri, FivetranKosTerms.FivetranDestination);
    }
}
