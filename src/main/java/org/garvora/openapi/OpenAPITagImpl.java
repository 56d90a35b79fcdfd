/*
 * Generated resource of type OpenApiKosTerms.OpenAPITag.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * OpenAPITag has no setters, so this class adds only the type term OpenApiKosTerms.OpenAPITag to
 * the inherited generator.
 */
public class OpenAPITagImpl extends KosStatefulResourceGeneratorImpl implements OpenAPITag {

    /**
     * Takes a Jena Model.
     */
    public OpenAPITagImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.OpenAPITag);
    }

    /**
     * Takes a TripleSink.
     */
    public OpenAPITagImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.OpenAPITag);
    }
}
