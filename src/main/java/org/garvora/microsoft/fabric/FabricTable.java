/*
 * A table stored in a Fabric data store: its format, table type and ABFS file path.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for a table: format and abfsFilePath store literals, hasTableType stores a link
 * through setReference. Each setter returns this type for chaining.
 */
public interface FabricTable extends KosStatefulResourceGenerator, Resource {

    /**
     * Casting the base's return value back to FabricTable assumes setLiteral returns an object of
     * this type.
     */
    default FabricTable format(String literal) {
        return (FabricTable) this.setLiteral(MicrosoftFabricKosTerms.format, literal);
    }

    default FabricTable format(Literal literal) {
        return (FabricTable) this.setLiteral(MicrosoftFabricKosTerms.format, literal);
    }

    /**
     * Iterates in order, one setLiteral call per element; an empty Iterable adds nothing.
     */
    default FabricTable format(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.format, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, get() or setLiteral is dropped and this is
     * returned; other exceptions propagate.
     */
    default FabricTable format(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.format, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * A FabricTableTypeEnum constant is passed to setReference as is; how it becomes the link
     * target is up to that method.
     */
    default FabricTable hasTableType(MicrosoftFabricKosTerms.FabricTableTypeEnum reference) {
        return (FabricTable) this.setReference(MicrosoftFabricKosTerms.hasTableType, reference);
    }

    default FabricTable hasTableType(org.apache.jena.rdf.model.Resource reference) {
        return (FabricTable) this.setReference(MicrosoftFabricKosTerms.hasTableType, reference);
    }

    /**
     * String form of the table-type link, passed to setReference unchanged.
     */
    default FabricTable hasTableType(String reference) {
        return (FabricTable) this.setReference(MicrosoftFabricKosTerms.hasTableType, reference);
    }

    /**
     * One setReference call per element, in iteration order.
     */
    default FabricTable hasTableType(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasTableType, value));
        return this;
    }

    /**
     * Same NullPointerException swallowing as the literal Suppliers.
     */
    default FabricTable hasTableType(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasTableType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The ABFS path is kept as a literal, not as a link.
     */
    default FabricTable abfsFilePath(String literal) {
        return (FabricTable) this.setLiteral(MicrosoftFabricKosTerms.abfsFilePath, literal);
    }

    default FabricTable abfsFilePath(Literal literal) {
        return (FabricTable) this.setLiteral(MicrosoftFabricKosTerms.abfsFilePath, literal);
    }

    default FabricTable abfsFilePath(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.abfsFilePath, value));
        return this;
    }

    default FabricTable abfsFilePath(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.abfsFilePath, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
