/*
 * Generated resource of type MongoDbKosTerms.MongodbCollection.
 */
package org.garvora.mongodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.MongoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type MongoDbKosTerms.MongodbCollection on a stateful resource generator for one IRI,
 * backed by a Jena Model or a TripleSink.
 */
public class MongodbCollectionImpl extends KosStatefulResourceGeneratorImpl implements MongodbCollection {

    public MongodbCollectionImpl(Model model, String iri) {
        super(model, iri, MongoDbKosTerms.MongodbCollection);
    }

    /**
     * Same type term as the Model constructor; only the backing handed to the superclass differs.
     */
    public MongodbCollectionImpl(TripleSink sink, String iri) {
        super(sink, iri, MongoDbKosTerms.MongodbCollection);
    }
}
