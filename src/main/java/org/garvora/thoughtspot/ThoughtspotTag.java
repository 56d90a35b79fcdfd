/*
 * A ThoughtSpot tag.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Tag resource with one chainable literal property, taggedCount, set from an Integer, a ready
 * Literal, an iterable or a supplier.
 */
public interface ThoughtspotTag extends KosStatefulResourceGenerator, Resource {

    default ThoughtspotTag taggedCount(Integer literal) {
        return (ThoughtspotTag) this.setLiteral(ThoughtspotKosTerms.taggedCount, literal);
    }

    default ThoughtspotTag taggedCount(Literal literal) {
        return (ThoughtspotTag) this.setLiteral(ThoughtspotKosTerms.taggedCount, literal);
    }

    /**
     * Each element goes to setLiteral, so counts of 3 and 5 in one list make two calls.
     */
    default ThoughtspotTag taggedCount(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(ThoughtspotKosTerms.taggedCount, value));
        return this;
    }

    /**
     * A supplier throwing NullPointerException, such as () -> stats.count() with a null stats,
     * leaves taggedCount unset and returns this.
     */
    default ThoughtspotTag taggedCount(Supplier<?> supplier) {
        try {
            this.setLiteral(ThoughtspotKosTerms.taggedCount, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
