/*
 * Generated resource of type OpenApiKosTerms.WebhookDefinition.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for webhook definitions. Both constructors forward a Model or TripleSink and
 * the IRI together with OpenApiKosTerms.WebhookDefinition, and deprecated and operationId arrive
 * as interface defaults.
 */
public class WebhookDefinitionImpl extends KosStatefulResourceGeneratorImpl implements WebhookDefinition {

    public WebhookDefinitionImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.WebhookDefinition);
    }

    public WebhookDefinitionImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.WebhookDefinition);
    }
}
