/*
 * Generated resource of type OpenApiKosTerms.SecurityScheme.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for security schemes. Each constructor passes its Model or TripleSink and the
 * IRI upward with OpenApiKosTerms.SecurityScheme, and all four property setters come from
 * SecurityScheme defaults.
 */
public class SecuritySchemeImpl extends KosStatefulResourceGeneratorImpl implements SecurityScheme {

    public SecuritySchemeImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.SecurityScheme);
    }

    public SecuritySchemeImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.SecurityScheme);
    }
}
