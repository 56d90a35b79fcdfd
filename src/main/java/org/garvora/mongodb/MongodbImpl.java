/*
 * Generated resource of type MongoDbKosTerms.Mongodb.
 */
package org.garvora.mongodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.MongoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Types a stateful resource generator as MongoDbKosTerms.Mongodb for one IRI, over a Jena Model or
 * a TripleSink.
 */
public class MongodbImpl extends KosStatefulResourceGeneratorImpl implements Mongodb {

    public MongodbImpl(Model model, String iri) {
        super(model, iri, MongoDbKosTerms.Mongodb);
    }

    /**
     * Same type term as the Model constructor; only the backing passed on differs.
     */
    public MongodbImpl(TripleSink sink, String iri) {
        super(sink, iri, MongoDbKosTerms.Mongodb);
    }
}
