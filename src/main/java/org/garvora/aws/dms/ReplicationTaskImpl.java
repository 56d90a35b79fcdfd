/*
 * Generated resource of type AWSDmsKosTerms.ReplicationTask.
 */
package org.garvora.aws.dms;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDmsKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the ReplicationTask interface, which adds only the AwsResource setters, to the generator
 * base with the AWSDmsKosTerms.ReplicationTask type term, over a Jena Model or a TripleSink.
 */
public class ReplicationTaskImpl extends KosStatefulResourceGeneratorImpl implements ReplicationTask {

    public ReplicationTaskImpl(Model model, String iri) {
        super(model, iri, AWSDmsKosTerms.ReplicationTask);
    }

    public ReplicationTaskImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSDmsKosTerms.ReplicationTask);
    }
}
