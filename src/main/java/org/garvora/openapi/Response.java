/*
 * A response of an OpenAPI operation, by status code.
 */
package org.garvora.openapi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds fluent responseStatusCode setters to response generators. The code is written as a literal
 * through setLiteral, and each overload returns a Response so calls can chain.
 */
public interface Response extends KosStatefulResourceGenerator, Resource {

    /**
     * The status code is taken as a String, so a code like "404" is passed as text rather than as
     * an int.
     */
    default Response responseStatusCode(String literal) {
        return (Response) this.setLiteral(OpenApiKosTerms.responseStatusCode, literal);
    }

    default Response responseStatusCode(Literal literal) {
        return (Response) this.setLiteral(OpenApiKosTerms.responseStatusCode, literal);
    }

    default Response responseStatusCode(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.responseStatusCode, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setLiteral is caught, and the call still
     * returns this.
     */
    default Response responseStatusCode(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.responseStatusCode, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
