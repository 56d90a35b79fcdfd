/*
 * A security scheme declared in an OpenAPI document.
 */
package org.garvora.openapi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Gives security-scheme generators fluent setters for four properties. hasSecuritySchemeType and
 * usesKeyAt link to other nodes through setReference, while httpScheme and parameterName store
 * values through setLiteral. Every setter returns a SecurityScheme, so a scheme can be described
 * in one chained expression.
 */
public interface SecurityScheme extends KosStatefulResourceGenerator, Resource {

    /**
     * Takes Jena's Resource, written fully qualified because the simple name Resource refers to
     * org.garvora.kos.Resource in this interface.
     */
    default SecurityScheme hasSecuritySchemeType(org.apache.jena.rdf.model.Resource reference) {
        return (SecurityScheme) this.setReference(OpenApiKosTerms.hasSecuritySchemeType, reference);
    }

    /**
     * Passes the reference on as text; setReference decides how it becomes a node.
     */
    default SecurityScheme hasSecuritySchemeType(String reference) {
        return (SecurityScheme) this.setReference(OpenApiKosTerms.hasSecuritySchemeType, reference);
    }

    /**
     * Two elements give two setReference calls under the same term, in iteration order; an empty
     * Iterable gives none.
     */
    default SecurityScheme hasSecuritySchemeType(Iterable<?> references) {
        references.forEach(value -> this.setReference(OpenApiKosTerms.hasSecuritySchemeType, value));
        return this;
    }

    /**
     * A null supplier, or a NullPointerException from get() or setReference, is caught and this is
     * returned; any other exception still propagates.
     */
    default SecurityScheme hasSecuritySchemeType(Supplier<?> supplier) {
        try {
            this.setReference(OpenApiKosTerms.hasSecuritySchemeType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default SecurityScheme httpScheme(String literal) {
        return (SecurityScheme) this.setLiteral(OpenApiKosTerms.httpScheme, literal);
    }

    default SecurityScheme httpScheme(Literal literal) {
        return (SecurityScheme) this.setLiteral(OpenApiKosTerms.httpScheme, literal);
    }

    /**
     * Follows the same per-element pattern as the reference overloads, but each value goes through
     * setLiteral.
     */
    default SecurityScheme httpScheme(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.httpScheme, value));
        return this;
    }

    default SecurityScheme httpScheme(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.httpScheme, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default SecurityScheme parameterName(String literal) {
        return (SecurityScheme) this.setLiteral(OpenApiKosTerms.parameterName, literal);
    }

    default SecurityScheme parameterName(Literal literal) {
        return (SecurityScheme) this.setLiteral(OpenApiKosTerms.parameterName, literal);
    }

    default SecurityScheme parameterName(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.parameterName, value));
        return this;
    }

    /**
     * Only NullPointerException is swallowed; returning this lets a chain continue even when the
     * value cannot be produced.
     */
    default SecurityScheme parameterName(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.parameterName, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default SecurityScheme usesKeyAt(org.apache.jena.rdf.model.Resource reference) {
        return (SecurityScheme) this.setReference(OpenApiKosTerms.usesKeyAt, reference);
    }

    default SecurityScheme usesKeyAt(String reference) {
        return (SecurityScheme) this.setReference(OpenApiKosTerms.usesKeyAt, reference);
    }

    /**
     * The results of the per-element setReference calls are ignored; the method returns this, not
     * one of them.
     */
    default SecurityScheme usesKeyAt(Iterable<?> references) {
        references.forEach(value -> this.setReference(OpenApiKosTerms.usesKeyAt, value));
        return this;
    }

    default SecurityScheme usesKeyAt(Supplier<?> supplier) {
        try {
            this.setReference(OpenApiKosTerms.usesKeyAt, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
