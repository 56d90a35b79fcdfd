/*
 * A ThoughtSpot logical table.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

/**
 * Typed as Table and DataResource, its only added property is hasThoughtspotTag, set through
 * chainable overloads returning ThoughtspotLogicalTable.
 */
public interface ThoughtspotLogicalTable extends KosStatefulResourceGenerator, Table, DataResource, Resource {

    /**
     * Accepts a ThoughtspotTag directly; the cast relies on setReference returning an object that
     * is this table's type.
     */
    default ThoughtspotLogicalTable hasThoughtspotTag(ThoughtspotTag reference) {
        return (ThoughtspotLogicalTable) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    default ThoughtspotLogicalTable hasThoughtspotTag(org.apache.jena.rdf.model.Resource reference) {
        return (ThoughtspotLogicalTable) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    default ThoughtspotLogicalTable hasThoughtspotTag(String reference) {
        return (ThoughtspotLogicalTable) this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
    }

    /**
     * Calls setReference for each element in iteration order and returns this; an empty iterable
     * leaves the table untouched.
     */
    default ThoughtspotLogicalTable hasThoughtspotTag(Iterable<?> references) {
        references.forEach(value -> this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or the call is caught, so a null tag lookup skips
     * tagging.
     */
    default ThoughtspotLogicalTable hasThoughtspotTag(Supplier<?> supplier) {
        try {
            this.setReference(ThoughtspotKosTerms.hasThoughtspotTag, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
