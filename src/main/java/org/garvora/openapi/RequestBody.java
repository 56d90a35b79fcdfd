/*
 * The request body of an OpenAPI operation.
 */
package org.garvora.openapi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds fluent bodyRequired setters to request-body generators; each writes the flag through
 * setLiteral under OpenApiKosTerms.bodyRequired and returns a RequestBody for chaining.
 */
public interface RequestBody extends KosStatefulResourceGenerator, Resource {

    /**
     * A bare null argument does not compile, since null fits all four overloads and none is more
     * specific; cast it to choose one.
     */
    default RequestBody bodyRequired(Boolean literal) {
        return (RequestBody) this.setLiteral(OpenApiKosTerms.bodyRequired, literal);
    }

    default RequestBody bodyRequired(Literal literal) {
        return (RequestBody) this.setLiteral(OpenApiKosTerms.bodyRequired, literal);
    }

    /**
     * Each element becomes its own setLiteral call.
     */
    default RequestBody bodyRequired(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.bodyRequired, value));
        return this;
    }

    default RequestBody bodyRequired(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.bodyRequired, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
