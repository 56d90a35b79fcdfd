/*
 * One method definition of an OpenAPI webhook.
 */
package org.garvora.openapi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds fluent setters for a webhook definition's deprecated flag and operationId. Both are written
 * as literals through setLiteral under their own OpenApiKosTerms property, and every overload
 * returns a WebhookDefinition so the two can be chained.
 */
public interface WebhookDefinition extends KosStatefulResourceGenerator, Resource {

    /**
     * The flag is passed to setLiteral whether it is true or false, with no check here.
     */
    default WebhookDefinition deprecated(Boolean literal) {
        return (WebhookDefinition) this.setLiteral(OpenApiKosTerms.deprecated, literal);
    }

    default WebhookDefinition deprecated(Literal literal) {
        return (WebhookDefinition) this.setLiteral(OpenApiKosTerms.deprecated, literal);
    }

    /**
     * Each element is passed to setLiteral separately, in iteration order; the results of those
     * calls are ignored and this is returned.
     */
    default WebhookDefinition deprecated(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.deprecated, value));
        return this;
    }

    default WebhookDefinition deprecated(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.deprecated, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default WebhookDefinition operationId(String literal) {
        return (WebhookDefinition) this.setLiteral(OpenApiKosTerms.operationId, literal);
    }

    default WebhookDefinition operationId(Literal literal) {
        return (WebhookDefinition) this.setLiteral(OpenApiKosTerms.operationId, literal);
    }

    default WebhookDefinition operationId(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.operationId, value));
        return this;
    }

    /**
     * A null supplier, or a NullPointerException in get() or setLiteral, is discarded and this is
     * returned; other exceptions propagate.
     */
    default WebhookDefinition operationId(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.operationId, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
