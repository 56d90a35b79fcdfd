/*
 * A ThoughtSpot formula that computes a logical column.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable literal setter for formulaText; every overload passes ThoughtspotKosTerms.formulaText
 * to setLiteral and differs only in how values arrive.
 */
public interface ThoughtspotFormula extends KosStatefulResourceGenerator, Resource {

    default ThoughtspotFormula formulaText(String literal) {
        return (ThoughtspotFormula) this.setLiteral(ThoughtspotKosTerms.formulaText, literal);
    }

    default ThoughtspotFormula formulaText(Literal literal) {
        return (ThoughtspotFormula) this.setLiteral(ThoughtspotKosTerms.formulaText, literal);
    }

    /**
     * One setLiteral call per element, so several texts make several calls; an empty iterable does
     * nothing and returns this.
     */
    default ThoughtspotFormula formulaText(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(ThoughtspotKosTerms.formulaText, value));
        return this;
    }

    /**
     * Swallowing NullPointerException lets a supplier that dereferences null skip formulaText
     * instead of breaking the chain.
     */
    default ThoughtspotFormula formulaText(Supplier<?> supplier) {
        try {
            this.setLiteral(ThoughtspotKosTerms.formulaText, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
