/*
 * A schema of a database.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Lets a schema resource record hasTable references through setReference. It accepts a
 * DatabaseTable, a Jena Resource, a String, an Iterable whose values are added one by one, or a
 * Supplier that is read once.
 */
public interface DatabaseSchema extends KosStatefulResourceGenerator, Resource {

    default DatabaseSchema hasTable(DatabaseTable reference) {
        return (DatabaseSchema) this.setReference(KosTerms.hasTable, reference);
    }

    default DatabaseSchema hasTable(org.apache.jena.rdf.model.Resource reference) {
        return (DatabaseSchema) this.setReference(KosTerms.hasTable, reference);
    }

    default DatabaseSchema hasTable(String reference) {
        return (DatabaseSchema) this.setReference(KosTerms.hasTable, reference);
    }

    default DatabaseSchema hasTable(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.hasTable, value));
        return this;
    }

    /**
     * A NullPointerException, whether from a null supplier, from get() or from setReference, is
     * swallowed, and this is returned anyway.
     */
    default DatabaseSchema hasTable(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.hasTable, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
