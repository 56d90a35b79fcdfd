/*
 * An operation (an HTTP method) on a path of an OpenAPI document.
 */
package org.garvora.openapi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Setters for an operation resource: deprecated takes a Boolean flag and operationId a String,
 * both written through setLiteral with OpenApiKosTerms predicates, each returning Operation for
 * chaining.
 */
public interface Operation extends KosStatefulResourceGenerator, Resource {

    /**
     * A primitive true or false autoboxes to Boolean; a null needs a cast to pick an overload.
     */
    default Operation deprecated(Boolean literal) {
        return (Operation) this.setLiteral(OpenApiKosTerms.deprecated, literal);
    }

    default Operation deprecated(Literal literal) {
        return (Operation) this.setLiteral(OpenApiKosTerms.deprecated, literal);
    }

    /**
     * Each element becomes its own setLiteral call.
     */
    default Operation deprecated(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.deprecated, value));
        return this;
    }

    /**
     * get runs once; a NullPointerException is swallowed, so a missing source leaves deprecated
     * unset.
     */
    default Operation deprecated(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.deprecated, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Operation operationId(String literal) {
        return (Operation) this.setLiteral(OpenApiKosTerms.operationId, literal);
    }

    /**
     * A prebuilt Literal lets the caller choose its datatype.
     */
    default Operation operationId(Literal literal) {
        return (Operation) this.setLiteral(OpenApiKosTerms.operationId, literal);
    }

    default Operation operationId(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.operationId, value));
        return this;
    }

    /**
     * As with deprecated, a NullPointerException ends the call quietly and this is returned.
     */
    default Operation operationId(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.operationId, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
