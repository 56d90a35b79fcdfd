/*
 * Generated resource of type FivetranKosTerms.FivetranDataSource.
 */
package org.garvora.fivetran;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the FivetranDataSource type to the shared generator, which writes the rdf:type triple on
 * the first emit.
 */
public class FivetranDataSourceImpl extends KosStatefulResourceGeneratorImpl implements FivetranDataSource {

    /**
     * Emitted triples are added to this Model.
     */
    public FivetranDataSourceImpl(Model model, String iri) {
        super(model, iri, FivetranKosTerms.FivetranDataSource);
    }

    /**
     * Emitted triples are passed one by one to this sink.
     */
    public FivetranDataSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, FivetranKosTerms.FivetranDataSource);
    }
}
