/*
 * Generated resource of type OpenApiKosTerms.Path.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for OpenAPI paths; its constructors forward a Model or TripleSink plus the
 * IRI to KosStatefulResourceGeneratorImpl and fix the type term to OpenApiKosTerms.Path.
 */
public class PathImpl extends KosStatefulResourceGeneratorImpl implements Path {

    public PathImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.Path);
    }

    public PathImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.Path);
    }
}
