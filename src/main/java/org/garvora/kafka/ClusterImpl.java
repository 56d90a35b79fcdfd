/*
 * Generated resource of type KafkaKosTerms.Cluster.
 */
package org.garvora.kafka;

import org.apache.jena.rdf.model.Model;
import org.garvora.KafkaKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors hand KafkaKosTerms.Cluster to the superclass as the type, along with either a
 * Jena Model or a TripleSink.
 */
public class ClusterImpl extends KosStatefulResourceGeneratorImpl implements Cluster {

    public ClusterImpl(Model model, String iri) {
        super(model, iri, KafkaKosTerms.Cluster);
    }

    public ClusterImpl(TripleSink sink, String iri) {
        super(sink, iri, KafkaKosTerms.Cluster);
    }
}
