/*
 * Generated resource of type AWSDmsKosTerms.Endpoint.
 */
package org.garvora.aws.dms;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDmsKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the Endpoint setters to the generator base, handing it the AWSDmsKosTerms.Endpoint type
 * term whether the instance is built on a Jena Model or a TripleSink.
 */
public class EndpointImpl extends KosStatefulResourceGeneratorImpl implements Endpoint {

    public EndpointImpl(Model model, String iri) {
        super(model, iri, AWSDmsKosTerms.Endpoint);
    }

    public EndpointImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSDmsKosTerms.Endpoint);
    }
}
