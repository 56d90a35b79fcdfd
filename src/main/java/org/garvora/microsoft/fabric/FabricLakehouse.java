/*
 * A Fabric lakehouse: its OneLake paths, default schema and SQL analytics endpoint.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chained setters for a lakehouse's files path, tables path, default schema and SQL endpoint. The
 * first three are stored as literals through setLiteral, the endpoint as a reference through
 * setReference, and every overload returns FabricLakehouse.
 */
public interface FabricLakehouse extends KosStatefulResourceGenerator, FabricResource, Resource {

    /**
     * Casts the result of setLiteral back to FabricLakehouse so further setters can be chained.
     */
    default FabricLakehouse onelakeFilesPath(String literal) {
        return (FabricLakehouse) this.setLiteral(MicrosoftFabricKosTerms.onelakeFilesPath, literal);
    }

    default FabricLakehouse onelakeFilesPath(Literal literal) {
        return (FabricLakehouse) this.setLiteral(MicrosoftFabricKosTerms.onelakeFilesPath, literal);
    }

    /**
     * One setLiteral call per path in the Iterable; an empty Iterable adds nothing and still
     * returns this.
     */
    default FabricLakehouse onelakeFilesPath(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.onelakeFilesPath, value));
        return this;
    }

    /**
     * Gets the value immediately. A NullPointerException during get or set is caught and ignored,
     * so a missing value is skipped silently.
     */
    default FabricLakehouse onelakeFilesPath(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.onelakeFilesPath, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Same overload pattern as the files path, under onelakeTablesPath.
     */
    default FabricLakehouse onelakeTablesPath(String literal) {
        return (FabricLakehouse) this.setLiteral(MicrosoftFabricKosTerms.onelakeTablesPath, literal);
    }

    default FabricLakehouse onelakeTablesPath(Literal literal) {
        return (FabricLakehouse) this.setLiteral(MicrosoftFabricKosTerms.onelakeTablesPath, literal);
    }

    default FabricLakehouse onelakeTablesPath(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.onelakeTablesPath, value));
        return this;
    }

    /**
     * NullPointerException is swallowed here as in the other Supplier forms.
     */
    default FabricLakehouse onelakeTablesPath(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.onelakeTablesPath, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Stores the default schema as a literal, under defaultSchema.
     */
    default FabricLakehouse defaultSchema(String literal) {
        return (FabricLakehouse) this.setLiteral(MicrosoftFabricKosTerms.defaultSchema, literal);
    }

    default FabricLakehouse defaultSchema(Literal literal) {
        return (FabricLakehouse) this.setLiteral(MicrosoftFabricKosTerms.defaultSchema, literal);
    }

    /**
     * Each element becomes its own setLiteral call, so several schemas can be passed at once.
     */
    default FabricLakehouse defaultSchema(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.defaultSchema, value));
        return this;
    }

    default FabricLakehouse defaultSchema(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.defaultSchema, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Links the lakehouse to a typed FabricSqlAnalyticsEndpoint. The Jena Resource and String
     * overloads below reach the same property.
     */
    default FabricLakehouse hasSqlEndpoint(FabricSqlAnalyticsEndpoint reference) {
        return (FabricLakehouse) this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, reference);
    }

    default FabricLakehouse hasSqlEndpoint(org.apache.jena.rdf.model.Resource reference) {
        return (FabricLakehouse) this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, reference);
    }

    /**
     * The String form hands the text to setReference as a reference, not as a literal.
     */
    default FabricLakehouse hasSqlEndpoint(String reference) {
        return (FabricLakehouse) this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, reference);
    }

    /**
     * Each element of the Iterable is passed to setReference with its static type erased to
     * Object.
     */
    default FabricLakehouse hasSqlEndpoint(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, value));
        return this;
    }

    /**
     * If the supplier or setReference throws a NullPointerException, no endpoint link is added and
     * this is returned.
     */
    default FabricLakehouse hasSqlEndpoint(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasSqlEndpoint, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
