/*
 * A column of a table.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * A Column is also a DataResource. Its own overloads all store literal values through setLiteral
 * and return a Column, so column metadata can be set in one chain.
 */
public interface Column extends KosStatefulResourceGenerator, DataResource, Resource {

    /**
     * The Integer is passed to setLiteral as is; how it is typed in the stored literal is up to
     * setLiteral.
     */
    default Column columnIndex(Integer literal) {
        return (Column) this.setLiteral(KosTerms.columnIndex, literal);
    }

    /**
     * A Jena Literal overload lets the caller fix the datatype of the index value itself.
     */
    default Column columnIndex(Literal literal) {
        return (Column) this.setLiteral(KosTerms.columnIndex, literal);
    }

    /**
     * Calls setLiteral once per element with no type check here, so mixed element types reach
     * setLiteral unchanged; an empty iterable adds nothing.
     */
    default Column columnIndex(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.columnIndex, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, its get or setLiteral is swallowed, so a
     * missing index is skipped while the chain goes on.
     */
    default Column columnIndex(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.columnIndex, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * columnPrecision and columnDecimalDigits take the same overloads as columnIndex and differ
     * only in predicate.
     */
    default Column columnPrecision(Integer literal) {
        return (Column) this.setLiteral(KosTerms.columnPrecision, literal);
    }

    default Column columnPrecision(Literal literal) {
        return (Column) this.setLiteral(KosTerms.columnPrecision, literal);
    }

    default Column columnPrecision(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.columnPrecision, value));
        return this;
    }

    /**
     * Same NullPointerException swallowing as the other Supplier overloads.
     */
    default Column columnPrecision(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.columnPrecision, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Column columnDecimalDigits(Integer literal) {
        return (Column) this.setLiteral(KosTerms.columnDecimalDigits, literal);
    }

    default Column columnDecimalDigits(Literal literal) {
        return (Column) this.setLiteral(KosTerms.columnDecimalDigits, literal);
    }

    default Column columnDecimalDigits(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.columnDecimalDigits, value));
        return this;
    }

    /**
     * A supplier that throws NullPointerException leaves the decimal digits unwritten.
     */
    default Column columnDecimalDigits(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.columnDecimalDigits, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * columnIsNullable takes a Boolean rather than an Integer but still goes through setLiteral.
     */
    default Column columnIsNullable(Boolean literal) {
        return (Column) this.setLiteral(KosTerms.columnIsNullable, literal);
    }

    default Column columnIsNullable(Literal literal) {
        return (Column) this.setLiteral(KosTerms.columnIsNullable, literal);
    }

    /**
     * Each element is stored as a separate columnIsNullable value.
     */
    default Column columnIsNullable(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.columnIsNullable, value));
        return this;
    }

    default Column columnIsNullable(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.columnIsNullable, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * columnTypeName stores the type name as a String literal, not a reference to another
     * resource.
     */
    default Column columnTypeName(String literal) {
        return (Column) this.setLiteral(KosTerms.columnTypeName, literal);
    }

    default Column columnTypeName(Literal literal) {
        return (Column) this.setLiteral(KosTerms.columnTypeName, literal);
    }

    default Column columnTypeName(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.columnTypeName, value));
        return this;
    }

    /**
     * Swallows NullPointerException, so a missing type name does not break the chain.
     */
    default Column columnTypeName(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.columnTypeName, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
