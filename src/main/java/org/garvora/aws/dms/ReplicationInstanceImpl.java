/*
 * Generated resource of type AWSDmsKosTerms.ReplicationInstance.
 */
package org.garvora.aws.dms;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDmsKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the ReplicationInstance setters to the generator base with the
 * AWSDmsKosTerms.ReplicationInstance type term, for instances built on either a Jena Model or a
 * TripleSink.
 */
public class ReplicationInstanceImpl extends KosStatefulResourceGeneratorImpl implements ReplicationInstance {

    /**
     * The iri is handed to the base unchanged.
     */
    public ReplicationInstanceImpl(Model model, String iri) {
        super(model, iri, AWSDmsKosTerms.ReplicationInstance);
    }

    public ReplicationInstanceImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSDmsKosTerms.ReplicationInstance);
    }
}
