/*
 * Generated resource of type KafkaKosTerms.Consumer.
 */
package org.garvora.kafka;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * The resource type is fixed to KafkaKosTerms.Consumer; either target, a Jena Model or a
 * TripleSink, is passed on unchanged.
 */
public class ConsumerImpl extends KosStatefulResourceGeneratorImpl implements Consumer {

    public ConsumerImpl(Model model, String iri) {
        super(model, iri, KafkaKosTerms.Consumer);
    }

    public ConsumerImpl(TripleSink sink, String iri) {
        super(sink, iri, KafkaKosTerms.Consumer);
    }
}
