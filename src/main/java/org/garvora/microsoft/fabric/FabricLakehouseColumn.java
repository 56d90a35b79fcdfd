/*
 * A column of a Delta table in a Fabric lakehouse.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Column;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;

/**
 * Column setters for a Delta data type and a partition index. The interface also extends Column
 * and DataResource, and each setter returns FabricLakehouseColumn for chaining.
 */
public interface FabricLakehouseColumn extends KosStatefulResourceGenerator, Column, DataResource, Resource {

    /**
     * Stores the Delta type name as a literal under deltaDataType.
     */
    default FabricLakehouseColumn deltaDataType(String literal) {
        return (FabricLakehouseColumn) this.setLiteral(MicrosoftFabricKosTerms.deltaDataType, literal);
    }

    default FabricLakehouseColumn deltaDataType(Literal literal) {
        return (FabricLakehouseColumn) this.setLiteral(MicrosoftFabricKosTerms.deltaDataType, literal);
    }

    default FabricLakehouseColumn deltaDataType(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.deltaDataType, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setLiteral is caught, and the type is left
     * unset.
     */
    default FabricLakehouseColumn deltaDataType(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.deltaDataType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes an Integer, so the index goes to setLiteral as a number rather than as text.
     */
    default FabricLakehouseColumn partitionIndex(Integer literal) {
        return (FabricLakehouseColumn) this.setLiteral(MicrosoftFabricKosTerms.partitionIndex, literal);
    }

    default FabricLakehouseColumn partitionIndex(Literal literal) {
        return (FabricLakehouseColumn) this.setLiteral(MicrosoftFabricKosTerms.partitionIndex, literal);
    }

    /**
     * One setLiteral call per element; an empty Iterable adds no index.
     */
    default FabricLakehouseColumn partitionIndex(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.partitionIndex, value));
        return this;
    }

    /**
     * Swallows a NullPointerException in the same way as the deltaDataType Supplier form.
     */
    default FabricLakehouseColumn partitionIndex(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.partitionIndex, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
