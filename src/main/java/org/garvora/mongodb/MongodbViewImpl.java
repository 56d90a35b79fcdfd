/*
 * Generated resource of type MongoDbKosTerms.MongodbView.
 */
package org.garvora.mongodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.MongoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * All behaviour comes from KosStatefulResourceGeneratorImpl; this class only fixes the type term.
 */
public class MongodbViewImpl extends KosStatefulResourceGeneratorImpl implements MongodbView {

    /**
     * Targets a Jena Model; the iri and the type term go to the superclass unchanged.
     */
    public MongodbViewImpl(Model model, String iri) {
        super(model, iri, MongoDbKosTerms.MongodbView);
    }

    /**
     * Same, but for a TripleSink target.
     */
    public MongodbViewImpl(TripleSink sink, String iri) {
        super(sink, iri, MongoDbKosTerms.MongodbView);
    }
}
