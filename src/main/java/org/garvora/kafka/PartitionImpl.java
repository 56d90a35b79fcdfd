/*
 * Generated resource of type KafkaKosTerms.Partition.
 */
package org.garvora.kafka;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type passed to the superclass to KafkaKosTerms.Partition for both constructors. The
 * constructors differ only in taking a Jena Model or a TripleSink as the first superclass
 * argument.
 */
public class PartitionImpl extends KosStatefulResourceGeneratorImpl implements Partition {

    public PartitionImpl(Model model, String iri) {
        super(model, iri, KafkaKosTerms.Partition);
    }

    public PartitionImpl(TripleSink sink, String iri) {
        super(sink, iri, KafkaKosTerms.Partition);
    }
}
