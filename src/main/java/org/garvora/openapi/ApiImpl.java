/*
 * Generated resource of type OpenApiKosTerms.Api.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Supplies OpenApiKosTerms.Api as the type term; documentVersion and openapiVersion come from Api.
 */
public class ApiImpl extends KosStatefulResourceGeneratorImpl implements Api {

    /**
     * The target is a Jena Model.
     */
    public ApiImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.Api);
    }

    /**
     * The target is a TripleSink.
     */
    public ApiImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.Api);
    }
}
