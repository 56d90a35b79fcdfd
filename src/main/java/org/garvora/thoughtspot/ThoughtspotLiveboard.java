/*
 * A ThoughtSpot liveboard (pinboard) of answers.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Same setters as ThoughtspotAnswer, retyped to return ThoughtspotLiveboard so chains keep the
 * liveboard's type: tags go through setReference, SQL text through setLiteral.
 */
public interface ThoughtspotLiveboard extends KosStatefulResourceGenerator, Resource {

    default ThoughtspotLiveboard hasThoughtspotTag(ThoughtspotTag reference) {
        return (ThoughtspotLiveboard) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    default ThoughtspotLiveboard hasThoughtspotTag(org.apache.jena.rdf.model.Resource reference) {
        return (ThoughtspotLiveboard) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    /**
     * A String reference is handed straight to setReference; how it becomes a node is decided
     * there, not here.
     */
    default ThoughtspotLiveboard hasThoughtspotTag(String reference) {
        return (ThoughtspotLiveboard) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    /**
     * Iterates and calls setReference per element, returning this; a null iterable fails with a
     * NullPointerException that is not caught.
     */
    default ThoughtspotLiveboard hasThoughtspotTag(Iterable<?> references) {
        references.forEach(value -> this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, value));
        return this;
    }

    /**
     * Only the Supplier overloads catch NullPointerException; with () -> x.getTag() and a null x,
     * no tag is set and the chain goes on.
     */
    default ThoughtspotLiveboard hasThoughtspotTag(Supplier<?> supplier) {
        try {
            this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default ThoughtspotLiveboard sqlQuery(String literal) {
        return (ThoughtspotLiveboard) this.setLiteral(ThoughtspotKosTerms.sqlQuery, literal);
    }

    default ThoughtspotLiveboard sqlQuery(Literal literal) {
        return (ThoughtspotLiveboard) this.setLiteral(ThoughtspotKosTerms.sqlQuery, literal);
    }

    default ThoughtspotLiveboard sqlQuery(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(ThoughtspotKosTerms.sqlQuery, value));
        return this;
    }

    /**
     * Same guard for SQL: a supplier failing with NullPointerException leaves sqlQuery as it was.
     */
    default ThoughtspotLiveboard sqlQuery(Supplier<?> supplier) {
        try {
            this.setLiteral(ThoughtspotKosTerms.sqlQuery, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
