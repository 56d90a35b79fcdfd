/*
 * A saved ThoughtSpot answer.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable setters: hasThoughtspotTag writes a reference and sqlQuery a literal, and each returns
 * its result typed as ThoughtspotAnswer so calls can be strung together.
 */
public interface ThoughtspotAnswer extends KosStatefulResourceGenerator, Resource {

    /**
     * The single-value overloads cast setReference's result, so they rely on it returning an
     * object that is a ThoughtspotAnswer.
     */
    default ThoughtspotAnswer hasThoughtspotTag(ThoughtspotTag reference) {
        return (ThoughtspotAnswer) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    default ThoughtspotAnswer hasThoughtspotTag(org.apache.jena.rdf.model.Resource reference) {
        return (ThoughtspotAnswer) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    default ThoughtspotAnswer hasThoughtspotTag(String reference) {
        return (ThoughtspotAnswer) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    /**
     * Calls setReference once per element, so a list of three tags makes three calls; an empty
     * iterable sets nothing, and a null one throws before any call.
     */
    default ThoughtspotAnswer hasThoughtspotTag(Iterable<?> references) {
        references.forEach(value -> this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, value));
        return this;
    }

    /**
     * A NullPointerException from supplier.get() or from the set is swallowed, so () -> a.getTag()
     * with a null a skips the tag and still returns this.
     */
    default ThoughtspotAnswer hasThoughtspotTag(Supplier<?> supplier) {
        try {
            this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default ThoughtspotAnswer sqlQuery(String literal) {
        return (ThoughtspotAnswer) this.setLiteral(ThoughtspotKosTerms.sqlQuery, literal);
    }

    default ThoughtspotAnswer sqlQuery(Literal literal) {
        return (ThoughtspotAnswer) this.setLiteral(ThoughtspotKosTerms.sqlQuery, literal);
    }

    default ThoughtspotAnswer sqlQuery(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(ThoughtspotKosTerms.sqlQuery, value));
        return this;
    }

    default ThoughtspotAnswer sqlQuery(Supplier<?> supplier) {
        try {
            this.setLiteral(ThoughtspotKosTerms.sqlQuery, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
