/*
 * Generated resource of type KafkaKosTerms.Producer.
 */
package org.garvora.kafka;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type passed to the superclass to KafkaKosTerms.Producer. The two constructors differ
 * only in taking a Jena Model or a TripleSink first.
 */
public class ProducerImpl extends KosStatefulResourceGeneratorImpl implements Producer {

    public ProducerImpl(Model model, String iri) {
        super(model, iri, KafkaKosTerms.Producer);
    }

    public ProducerImpl(TripleSink sink, String iri) {
        super(sink, iri, KafkaKosTerms.Producer);
    }
}
