/*
 * The SQL analytics endpoint of a Fabric lakehouse or mirrored database.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for a SQL analytics endpoint; unlike FabricSparkJobDefinition it does not extend
 * FabricResource. Every property has String, Literal, Iterable and Supplier overloads that store a
 * literal and return this for chaining.
 */
public interface FabricSqlAnalyticsEndpoint extends KosStatefulResourceGenerator, Resource {

    /**
     * Casting back to this interface works only if setLiteral returns an object that implements
     * it.
     */
    default FabricSqlAnalyticsEndpoint provisioningStatus(String literal) {
        return (FabricSqlAnalyticsEndpoint) this.setLiteral(MicrosoftFabricKosTerms.provisioningStatus, literal);
    }

    default FabricSqlAnalyticsEndpoint provisioningStatus(Literal literal) {
        return (FabricSqlAnalyticsEndpoint) this.setLiteral(MicrosoftFabricKosTerms.provisioningStatus, literal);
    }

    /**
     * One setLiteral call per element, in iteration order; empty input adds nothing, null input
     * throws.
     */
    default FabricSqlAnalyticsEndpoint provisioningStatus(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.provisioningStatus, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from get() or from setLiteral is swallowed; any
     * other exception still escapes.
     */
    default FabricSqlAnalyticsEndpoint provisioningStatus(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.provisioningStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The connection string is stored as a plain literal, like every other property here.
     */
    default FabricSqlAnalyticsEndpoint sqlEndpointConnectionString(String literal) {
        return (FabricSqlAnalyticsEndpoint) this.setLiteral(MicrosoftFabricKosTerms.sqlEndpointConnectionString, literal);
    }

    default FabricSqlAnalyticsEndpoint sqlEndpointConnectionString(Literal literal) {
        return (FabricSqlAnalyticsEndpoint) this.setLiteral(MicrosoftFabricKosTerms.sqlEndpointConnectionString, literal);
    }

    default FabricSqlAnalyticsEndpoint sqlEndpointConnectionString(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.sqlEndpointConnectionString, value));
        return this;
    }

    default FabricSqlAnalyticsEndpoint sqlEndpointConnectionString(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.sqlEndpointConnectionString, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * fabricId writes MicrosoftFabricKosTerms.fabricId, the same term FabricWarehouse.fabricId
     * writes.
     */
    default FabricSqlAnalyticsEndpoint fabricId(String literal) {
        return (FabricSqlAnalyticsEndpoint) this.setLiteral(MicrosoftFabricKosTerms.fabricId, literal);
    }

    default FabricSqlAnalyticsEndpoint fabricId(Literal literal) {
        return (FabricSqlAnalyticsEndpoint) this.setLiteral(MicrosoftFabricKosTerms.fabricId, literal);
    }

    default FabricSqlAnalyticsEndpoint fabricId(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.fabricId, value));
        return this;
    }

    /**
     * As above, a supplier that fails with NullPointerException leaves the chain intact rather
     * than raising.
     */
    default FabricSqlAnalyticsEndpoint fabricId(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.fabricId, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
