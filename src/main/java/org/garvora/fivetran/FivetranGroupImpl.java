/*
 * Generated resource of type FivetranKosTerms.FivetranGroup.
 */
package org.garvora.fivetran;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the FivetranGroup type to the shared generator, which writes rdf:type on the first emit.
 */
public class FivetranGroupImpl extends KosStatefulResourceGeneratorImpl implements FivetranGroup {

    /**
     * Emitted triples are added to this Model.
     */
    public FivetranGroupImpl(Model model, String iri) {
        super(model, iri, FivetranKosTerms.FivetranGroup);
    }

    /**
     * Emitted triples go one by one to this sink.
     */
    public FivetranGroupImpl(TripleSink sink, String iri) {
        super(sink, iri, FivetranKosTerms.FivetranGroup);
    }
}
