/*
 * A parameter of an OpenAPI operation.
 */
package org.garvora.openapi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Gives parameter resources fluent setters for the parameterRequired flag. Each overload writes
 * through setLiteral under one property term and returns an OperationParameter, so calls can
 * chain.
 */
public interface OperationParameter extends KosStatefulResourceGenerator, Resource {

    default OperationParameter parameterRequired(Boolean literal) {
        return (OperationParameter) this.setLiteral(OpenApiKosTerms.parameterRequired, literal);
    }

    default OperationParameter parameterRequired(Literal literal) {
        return (OperationParameter) this.setLiteral(OpenApiKosTerms.parameterRequired, literal);
    }

    /**
     * Writes one value per element, in iteration order; an empty Iterable writes nothing but still
     * returns this.
     */
    default OperationParameter parameterRequired(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.parameterRequired, value));
        return this;
    }

    /**
     * A NullPointerException from get() or setLiteral is swallowed and this is returned, and a
     * null supplier counts as one. Other exceptions still propagate.
     */
    default OperationParameter parameterRequired(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.parameterRequired, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
