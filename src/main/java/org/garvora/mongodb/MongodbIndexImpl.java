/*
 * Generated resource of type MongoDbKosTerms.MongodbIndex.
 */
package org.garvora.mongodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.MongoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type MongoDbKosTerms.MongodbIndex on a stateful resource generator for one IRI, backed
 * by a Jena Model or a TripleSink.
 */
public class MongodbIndexImpl extends KosStatefulResourceGeneratorImpl implements MongodbIndex {

    public MongodbIndexImpl(Model model, String iri) {
        super(model, iri, MongoDbKosTerms.MongodbIndex);
    }

    /**
     * Passes the same type term as the Model constructor, so both backings give one type.
     */
    public MongodbIndexImpl(TripleSink sink, String iri) {
        super(sink, iri, MongoDbKosTerms.MongodbIndex);
    }
}
