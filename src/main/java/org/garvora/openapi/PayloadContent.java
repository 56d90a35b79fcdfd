/*
 * The content of one media type in an OpenAPI request body or response.
 */
package org.garvora.openapi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Supplies fluent setters for the content of one media type. mediaType stores literals through
 * setLiteral and usesSchema stores references through setReference. Each comes in single-value,
 * Iterable and Supplier forms that return a PayloadContent for chaining.
 */
public interface PayloadContent extends KosStatefulResourceGenerator, Resource {

    default PayloadContent mediaType(String literal) {
        return (PayloadContent) this.setLiteral(OpenApiKosTerms.mediaType, literal);
    }

    default PayloadContent mediaType(Literal literal) {
        return (PayloadContent) this.setLiteral(OpenApiKosTerms.mediaType, literal);
    }

    /**
     * A List of two media types gives two setLiteral calls under the same term; an empty list
     * gives none.
     */
    default PayloadContent mediaType(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.mediaType, value));
        return this;
    }

    default PayloadContent mediaType(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.mediaType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Jena's Resource is written fully qualified because the simple name Resource here means the
     * imported org.garvora.kos.Resource.
     */
    default PayloadContent usesSchema(org.apache.jena.rdf.model.Resource reference) {
        return (PayloadContent) this.setReference(OpenApiKosTerms.usesSchema, reference);
    }

    default PayloadContent usesSchema(String reference) {
        return (PayloadContent) this.setReference(OpenApiKosTerms.usesSchema, reference);
    }

    default PayloadContent usesSchema(Iterable<?> references) {
        references.forEach(value -> this.setReference(OpenApiKosTerms.usesSchema, value));
        return this;
    }

    /**
     * A null supplier, or a NullPointerException during get() or setReference, is caught, and this
     * is returned regardless.
     */
    default PayloadContent usesSchema(Supplier<?> supplier) {
        try {
            this.setReference(OpenApiKosTerms.usesSchema, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
