/*
 * A column of a ThoughtSpot logical table or worksheet.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Column;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;

/**
 * Besides the Column and DataResource parents, gets three chainable properties: tags and its
 * implementing formula as references, and a primary-key flag as a literal; each method returns its
 * result typed as ThoughtspotLogicalColumn.
 */
public interface ThoughtspotLogicalColumn extends KosStatefulResourceGenerator, Column, DataResource, Resource {

    /**
     * Overloads accept a ThoughtspotTag, a Jena Resource or a String; Java picks the most specific
     * at compile time, and all reach the same setReference call.
     */
    default ThoughtspotLogicalColumn hasThoughtspotTag(ThoughtspotTag reference) {
        return (ThoughtspotLogicalColumn) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    default ThoughtspotLogicalColumn hasThoughtspotTag(org.apache.jena.rdf.model.Resource reference) {
        return (ThoughtspotLogicalColumn) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    default ThoughtspotLogicalColumn hasThoughtspotTag(String reference) {
        return (ThoughtspotLogicalColumn) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    default ThoughtspotLogicalColumn hasThoughtspotTag(Iterable<?> references) {
        references.forEach(value -> this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, value));
        return this;
    }

    default ThoughtspotLogicalColumn hasThoughtspotTag(Supplier<?> supplier) {
        try {
            this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Links the column to a ThoughtspotFormula through implementedAs, pointing the column at its
     * formula resource.
     */
    default ThoughtspotLogicalColumn implementedAs(ThoughtspotFormula reference) {
        return (ThoughtspotLogicalColumn) this.setReference(ThoughtspotKosTerms.implementedAs, reference);
    }

    default ThoughtspotLogicalColumn implementedAs(org.apache.jena.rdf.model.Resource reference) {
        return (ThoughtspotLogicalColumn) this.setReference(ThoughtspotKosTerms.implementedAs, reference);
    }

    default ThoughtspotLogicalColumn implementedAs(String reference) {
        return (ThoughtspotLogicalColumn) this.setReference(ThoughtspotKosTerms.implementedAs, reference);
    }

    /**
     * Each element of the iterable becomes one implementedAs call; elements need not be formulas,
     * as the parameter is Iterable<?>.
     */
    default ThoughtspotLogicalColumn implementedAs(Iterable<?> references) {
        references.forEach(value -> this.setReference(ThoughtspotKosTerms.implementedAs, value));
        return this;
    }

    /**
     * A NullPointerException during get or set is dropped, so a missing formula leaves
     * implementedAs unset and the chain continues.
     */
    default ThoughtspotLogicalColumn implementedAs(Supplier<?> supplier) {
        try {
            this.setReference(ThoughtspotKosTerms.implementedAs, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes a boxed Boolean; a null Boolean variable reaches setLiteral as is, since only the
     * Supplier overload guards against NullPointerException.
     */
    default ThoughtspotLogicalColumn isPrimaryKey(Boolean literal) {
        return (ThoughtspotLogicalColumn) this.setLiteral(ThoughtspotKosTerms.isPrimaryKey, literal);
    }

    default ThoughtspotLogicalColumn isPrimaryKey(Literal literal) {
        return (ThoughtspotLogicalColumn) this.setLiteral(ThoughtspotKosTerms.isPrimaryKey, literal);
    }

    default ThoughtspotLogicalColumn isPrimaryKey(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(ThoughtspotKosTerms.isPrimaryKey, value));
        return this;
    }

    /**
     * For example () -> meta.isKey() with a null meta has its exception caught and returns this
     * without a primary-key value.
     */
    default ThoughtspotLogicalColumn isPrimaryKey(Supplier<?> supplier) {
        try {
            this.setLiteral(ThoughtspotKosTerms.isPrimaryKey, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
