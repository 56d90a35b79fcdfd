/*
 * Generated resource of type MongoDbKosTerms.MongodbDatabase.
 */
package org.garvora.mongodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.MongoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type MongoDbKosTerms.MongodbDatabase on a stateful resource generator for one IRI,
 * backed by a Jena Model or a TripleSink.
 */
public class MongodbDatabaseImpl extends KosStatefulResourceGeneratorImpl implements MongodbDatabase {

    public MongodbDatabaseImpl(Model model, String iri) {
        super(model, iri, MongoDbKosTerms.MongodbDatabase);
    }

    /**
     * Uses the same type term as the Model constructor, so the backing chosen never alters the
     * type.
     */
    public MongodbDatabaseImpl(TripleSink sink, String iri) {
        super(sink, iri, MongoDbKosTerms.MongodbDatabase);
    }
}
