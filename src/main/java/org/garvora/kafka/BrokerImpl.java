/*
 * Generated resource of type KafkaKosTerms.Broker.
 */
package org.garvora.kafka;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes KafkaKosTerms.Broker as the type. They differ only in whether the
 * superclass gets a Jena Model or a TripleSink.
 */
public class BrokerImpl extends KosStatefulResourceGeneratorImpl implements Broker {

    public BrokerImpl(Model model, String iri) {
        super(model, iri, KafkaKosTerms.Broker);
    }

    public BrokerImpl(TripleSink sink, String iri) {
        super(sink, iri, KafkaKosTerms.Broker);
    }
}
