/*
 * Generated resource of type KafkaKosTerms.ConsumerGroup.
 */
package org.garvora.kafka;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors fix the type to KafkaKosTerms.ConsumerGroup. The first argument, a Jena Model
 * or a TripleSink, goes straight to the superclass.
 */
public class ConsumerGroupImpl extends KosStatefulResourceGeneratorImpl implements ConsumerGroup {

    public ConsumerGroupImpl(Model model, String iri) {
        super(model, iri, KafkaKosTerms.ConsumerGroup);
    }

    public ConsumerGroupImpl(TripleSink sink, String iri) {
        super(sink, iri, KafkaKosTerms.ConsumerGroup);
    }
}
