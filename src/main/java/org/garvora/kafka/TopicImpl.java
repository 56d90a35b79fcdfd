/*
 * Generated resource of type KafkaKosTerms.Topic.
 */
package org.garvora.kafka;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the superclass type to KafkaKosTerms.Topic. The constructors differ only in taking a Jena
 * Model or a TripleSink first.
 */
public class TopicImpl extends KosStatefulResourceGeneratorImpl implements Topic {

    public TopicImpl(Model model, String iri) {
        super(model, iri, KafkaKosTerms.Topic);
    }

    public TopicImpl(TripleSink sink, String iri) {
        super(sink, iri, KafkaKosTerms.Topic);
    }
}
