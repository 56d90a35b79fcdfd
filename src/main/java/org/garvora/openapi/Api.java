/*
 * An API described by an OpenAPI document.
 */
package org.garvora.openapi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.OpenApiKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Setters for an API resource, each writing one OpenApiKosTerms literal predicate through
 * setLiteral and returning Api so calls chain.
 */
public interface Api extends KosStatefulResourceGenerator, Resource {

    /**
     * documentVersion and openapiVersion share one shape: String, Literal, Iterable and Supplier
     * forms.
     */
    default Api documentVersion(String literal) {
        return (Api) this.setLiteral(OpenApiKosTerms.documentVersion, literal);
    }

    /**
     * documentVersion(null) does not compile, since null fits the String, Literal, Iterable and
     * Supplier overloads alike.
     */
    default Api documentVersion(Literal literal) {
        return (Api) this.setLiteral(OpenApiKosTerms.documentVersion, literal);
    }

    /**
     * One setLiteral call per element; an empty Iterable changes nothing.
     */
    default Api documentVersion(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.documentVersion, value));
        return this;
    }

    /**
     * A NullPointerException during get or setLiteral is ignored, which leaves the version unset
     * by this call.
     */
    default Api documentVersion(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.documentVersion, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Api openapiVersion(String literal) {
        return (Api) this.setLiteral(OpenApiKosTerms.openapiVersion, literal);
    }

    default Api openapiVersion(Literal literal) {
        return (Api) this.setLiteral(OpenApiKosTerms.openapiVersion, literal);
    }

    default Api openapiVersion(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(OpenApiKosTerms.openapiVersion, value));
        return this;
    }

    default Api openapiVersion(Supplier<?> supplier) {
        try {
            this.setLiteral(OpenApiKosTerms.openapiVersion, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
