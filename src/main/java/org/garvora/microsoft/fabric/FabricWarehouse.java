/*
 * A Fabric warehouse: its collation, connection information and Fabric id.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for a warehouse's collation, connection information and Fabric id, all stored as
 * literals through setLiteral; it does not extend FabricResource. Each setter returns this type.
 */
public interface FabricWarehouse extends KosStatefulResourceGenerator, Resource {

    /**
     * The cast relies on setLiteral returning an object that implements FabricWarehouse.
     */
    default FabricWarehouse collationType(String literal) {
        return (FabricWarehouse) this.setLiteral(MicrosoftFabricKosTerms.collationType, literal);
    }

    default FabricWarehouse collationType(Literal literal) {
        return (FabricWarehouse) this.setLiteral(MicrosoftFabricKosTerms.collationType, literal);
    }

    /**
     * One setLiteral call per element, in iteration order; empty adds nothing, null throws.
     */
    default FabricWarehouse collationType(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.collationType, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, get() or setLiteral is dropped; other
     * exceptions propagate and break the chain.
     */
    default FabricWarehouse collationType(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.collationType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Connection information is kept as one literal.
     */
    default FabricWarehouse connectionInfo(String literal) {
        return (FabricWarehouse) this.setLiteral(MicrosoftFabricKosTerms.connectionInfo, literal);
    }

    default FabricWarehouse connectionInfo(Literal literal) {
        return (FabricWarehouse) this.setLiteral(MicrosoftFabricKosTerms.connectionInfo, literal);
    }

    default FabricWarehouse connectionInfo(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.connectionInfo, value));
        return this;
    }

    default FabricWarehouse connectionInfo(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.connectionInfo, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Writes the same term as FabricSqlAnalyticsEndpoint.fabricId.
     */
    default FabricWarehouse fabricId(String literal) {
        return (FabricWarehouse) this.setLiteral(MicrosoftFabricKosTerms.fabricId, literal);
    }

    default FabricWarehouse fabricId(Literal literal) {
        return (FabricWarehouse) this.setLiteral(MicrosoftFabricKosTerms.fabricId, literal);
    }

    default FabricWarehouse fabricId(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.fabricId, value));
        return this;
    }

    /**
     * Same NullPointerException swallowing as the other Supplier overloads.
     */
    default FabricWarehouse fabricId(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.fabricId, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
