/*
 * A table of rows and columns.
 */
package org.garvora.kos;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Adds column links and size literals to the Resource setters, using the same single, Iterable and
 * Supplier overload pattern.
 */
public interface Table extends KosStatefulResourceGenerator, DataResource, Resource {

    /**
     * The Column, Jena Resource and String forms all go to setReference under KosTerms.hasColumn.
     * The single forms return the result of setReference cast to Table.
     */
    default Table hasColumn(Column reference) {
        return (Table) this.setReference(KosTerms.hasColumn, reference);
    }

    default Table hasColumn(org.apache.jena.rdf.model.Resource reference) {
        return (Table) this.setReference(KosTerms.hasColumn, reference);
    }

    default Table hasColumn(String reference) {
        return (Table) this.setReference(KosTerms.hasColumn, reference);
    }

    /**
     * One setReference call per column, in iteration order, so a list of three columns makes three
     * calls. Returns this.
     */
    default Table hasColumn(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.hasColumn, value));
        return this;
    }

    /**
     * A null supplier, or a NullPointerException from get() or setReference, is swallowed and this
     * is returned.
     */
    default Table hasColumn(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.hasColumn, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The BigInteger and Integer forms both reach setLiteral unchanged; no conversion happens
     * here.
     */
    default Table rowCount(BigInteger literal) {
        return (Table) this.setLiteral(KosTerms.rowCount, literal);
    }

    default Table rowCount(Integer literal) {
        return (Table) this.setLiteral(KosTerms.rowCount, literal);
    }

    default Table rowCount(Literal literal) {
        return (Table) this.setLiteral(KosTerms.rowCount, literal);
    }

    default Table rowCount(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.rowCount, value));
        return this;
    }

    default Table rowCount(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.rowCount, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * tableSize has no plain numeric overload: pass a built Literal, or pass a raw value through
     * the Iterable or Supplier form.
     */
    default Table tableSize(Literal literal) {
        return (Table) this.setLiteral(KosTerms.tableSize, literal);
    }

    default Table tableSize(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.tableSize, value));
        return this;
    }

    default Table tableSize(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.tableSize, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
