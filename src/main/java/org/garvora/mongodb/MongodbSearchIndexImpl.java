/*
 * Generated resource of type MongoDbKosTerms.MongodbSearchIndex.
 */
package org.garvora.mongodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.MongoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type MongoDbKosTerms.MongodbSearchIndex on a stateful resource generator for one IRI,
 * backed by either a Jena Model or a TripleSink.
 */
public class MongodbSearchIndexImpl extends KosStatefulResourceGeneratorImpl implements MongodbSearchIndex {

    public MongodbSearchIndexImpl(Model model, String iri) {
        super(model, iri, MongoDbKosTerms.MongodbSearchIndex);
    }

    /**
     * Same type term as the Model constructor, so a sink-backed resource has the same type.
     */
    public MongodbSearchIndexImpl(TripleSink sink, String iri) {
        super(sink, iri, MongoDbKosTerms.MongodbSearchIndex);
    }
}
