/*
 * Generated resource of type OpenApiKosTerms.Response.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for responses; its constructors hand a Model or TripleSink and the IRI to
 * KosStatefulResourceGeneratorImpl with the type term OpenApiKosTerms.Response.
 */
public class ResponseImpl extends KosStatefulResourceGeneratorImpl implements Response {

    public ResponseImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.Response);
    }

    public ResponseImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.Response);
    }
}
