/*
 * A Fabric mirrored database: its OneLake tables path, SQL endpoint and mirroring status.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Each property has three kinds of overload: one that sets a single value, one that adds every
 * element of an Iterable, and one that reads a Supplier and ignores a NullPointerException.
 */
public interface FabricMirroredDatabase extends KosStatefulResourceGenerator, FabricResource, Resource {

    /**
     * The String and Literal variants pass the value to setLiteral under onelakeTablesPath. They
     * cast the result back so calls can chain.
     */
    default FabricMirroredDatabase onelakeTablesPath(String literal) {
        return (FabricMirroredDatabase) this.setLiteral(MicrosoftFabricKosTerms.onelakeTablesPath, literal);
    }

    default FabricMirroredDatabase onelakeTablesPath(Literal literal) {
        return (FabricMirroredDatabase) this.setLiteral(MicrosoftFabricKosTerms.onelakeTablesPath, literal);
    }

    /**
     * Calls setLiteral once per element and returns this. An empty Iterable adds nothing; a null
     * one throws NullPointerException from forEach.
     */
    default FabricMirroredDatabase onelakeTablesPath(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.onelakeTablesPath, value));
        return this;
    }

    /**
     * Lets a caller pass a lookup that may hit a null, such as a getter chain. A
     * NullPointerException from supplier.get() or from setLiteral is caught and this is still
     * returned. Other exceptions propagate.
     */
    default FabricMirroredDatabase onelakeTablesPath(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.onelakeTablesPath, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes a typed FabricSqlAnalyticsEndpoint, a Jena Resource or a String. Each overload passes
     * it to setReference with the hasSqlEndpoint term.
     */
    default FabricMirroredDatabase hasSqlEndpoint(FabricSqlAnalyticsEndpoint reference) {
        return (FabricMirroredDatabase) this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, reference);
    }

    default FabricMirroredDatabase hasSqlEndpoint(org.apache.jena.rdf.model.Resource reference) {
        return (FabricMirroredDatabase) this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, reference);
    }

    default FabricMirroredDatabase hasSqlEndpoint(String reference) {
        return (FabricMirroredDatabase) this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, reference);
    }

    /**
     * Adds one reference per element and returns this.
     */
    default FabricMirroredDatabase hasSqlEndpoint(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, value));
        return this;
    }

    default FabricMirroredDatabase hasSqlEndpoint(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * hasMirroringStatus has no typed overload; it takes a Jena Resource, a String, an Iterable or
     * a Supplier.
     */
    default FabricMirroredDatabase hasMirroringStatus(org.apache.jena.rdf.model.Resource reference) {
        return (FabricMirroredDatabase) this.setReference(MicrosoftFabricKosTerms.hasMirroringStatus, reference);
    }

    default FabricMirroredDatabase hasMirroringStatus(String reference) {
        return (FabricMirroredDatabase) this.setReference(MicrosoftFabricKosTerms.hasMirroringStatus, reference);
    }

    default FabricMirroredDatabase hasMirroringStatus(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasMirroringStatus, value));
        return this;
    }

    default FabricMirroredDatabase hasMirroringStatus(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasMirroringStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
