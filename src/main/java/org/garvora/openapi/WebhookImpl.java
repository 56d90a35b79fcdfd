/*
 * Generated resource of type OpenApiKosTerms.Webhook.
 */
package org.garvora.openapi;

import org.apache.jena.rdf.model.Model;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete generator for webhooks; its two constructors send a Model or TripleSink and the IRI to
 * the superclass with the type term OpenApiKosTerms.Webhook.
 */
public class WebhookImpl extends KosStatefulResourceGeneratorImpl implements Webhook {

    public WebhookImpl(Model model, String iri) {
        super(model, iri, OpenApiKosTerms.Webhook);
    }

    public WebhookImpl(TripleSink sink, String iri) {
        super(sink, iri, OpenApiKosTerms.Webhook);
    }
}
