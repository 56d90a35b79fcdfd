/*
 * Generated resource of type MongoDbKosTerms.MongodbCollectionField.
 */
package org.garvora.mongodb;

import org.apache.jena.rdf.model.Model;
import org.garvora.MongoDbKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type MongoDbKosTerms.MongodbCollectionField on a stateful resource generator for one
 * IRI, backed by either a Jena Model or a TripleSink.
 */
public class MongodbCollectionFieldImpl extends KosStatefulResourceGeneratorImpl implements MongodbCollectionField {

    public MongodbCollectionFieldImpl(Model model, String iri) {
        super(model, iri, MongoDbKosTerms.MongodbCollectionField);
    }

    /**
     * Passes the same type term as the Model constructor, so the backing never changes the
     * resource type.
     */
    public MongodbCollectionFieldImpl(TripleSink sink, String iri) {
        super(sink, iri, MongoDbKosTerms.MongodbCollectionField);
    }
}
