/*
 * Generated resource of type OpenApiKosTerms.RequestBody.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for request bodies; both constructors forward the Model or TripleSink and the
 * IRI with the fixed type term OpenApiKosTerms.RequestBody.
 */
public class RequestBodyImpl extends KosStatefulResourceGeneratorImpl implements RequestBody {

    public RequestBodyImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.RequestBody);
    }

    public RequestBodyImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.RequestBody);
    }
}
