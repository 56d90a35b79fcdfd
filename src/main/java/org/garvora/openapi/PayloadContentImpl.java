/*
 * Generated resource of type OpenApiKosTerms.PayloadContent.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for payload content. Each constructor passes its Model or TripleSink, the IRI
 * and OpenApiKosTerms.PayloadContent to the superclass, and mediaType and usesSchema are inherited
 * as defaults.
 */
public class PayloadContentImpl extends KosStatefulResourceGeneratorImpl implements PayloadContent {

    public PayloadContentImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.PayloadContent);
    }

    public PayloadContentImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.PayloadContent);
    }
}
