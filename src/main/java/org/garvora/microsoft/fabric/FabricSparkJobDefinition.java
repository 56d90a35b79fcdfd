/*
 * A Fabric Spark job definition: its OneLake root path, language, executable, main class and retry
 * policy; it can carry refresh schedules.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.azure.SchedulableResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent builder for a Spark job definition: every method records one property through the
 * inherited setLiteral or setReference and returns this type so calls chain. Each property has
 * four overloads: a plain value, a Jena Literal or Resource, an Iterable and a Supplier.
 */
public interface FabricSparkJobDefinition extends KosStatefulResourceGenerator, FabricResource, SchedulableResource, Resource {

    /**
     * The result of setLiteral is cast back to FabricSparkJobDefinition; the cast holds only while
     * the base returns an object implementing this interface.
     */
    default FabricSparkJobDefinition oneLakeRootPath(String literal) {
        return (FabricSparkJobDefinition) this.setLiteral(MicrosoftFabricKosTerms.oneLakeRootPath, literal);
    }

    default FabricSparkJobDefinition oneLakeRootPath(Literal literal) {
        return (FabricSparkJobDefinition) this.setLiteral(MicrosoftFabricKosTerms.oneLakeRootPath, literal);
    }

    /**
     * Calls setLiteral once per element, in iteration order, and returns this directly; an empty
     * Iterable adds nothing, a null one throws NullPointerException.
     */
    default FabricSparkJobDefinition oneLakeRootPath(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.oneLakeRootPath, value));
        return this;
    }

    /**
     * Any NullPointerException, from a null supplier, from get() or from setLiteral, is swallowed
     * and the call still returns this; other exceptions propagate.
     */
    default FabricSparkJobDefinition oneLakeRootPath(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.oneLakeRootPath, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * language follows the same four-overload pattern as oneLakeRootPath, writing to
     * MicrosoftFabricKosTerms.language.
     */
    default FabricSparkJobDefinition language(String literal) {
        return (FabricSparkJobDefinition) this.setLiteral(MicrosoftFabricKosTerms.language, literal);
    }

    default FabricSparkJobDefinition language(Literal literal) {
        return (FabricSparkJobDefinition) this.setLiteral(MicrosoftFabricKosTerms.language, literal);
    }

    default FabricSparkJobDefinition language(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.language, value));
        return this;
    }

    default FabricSparkJobDefinition language(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.language, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * executableFilePath and mainClass below repeat the pattern, each with its own term.
     */
    default FabricSparkJobDefinition executableFilePath(String literal) {
        return (FabricSparkJobDefinition) this.setLiteral(MicrosoftFabricKosTerms.executableFilePath, literal);
    }

    default FabricSparkJobDefinition executableFilePath(Literal literal) {
        return (FabricSparkJobDefinition) this.setLiteral(MicrosoftFabricKosTerms.executableFilePath, literal);
    }

    default FabricSparkJobDefinition executableFilePath(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.executableFilePath, value));
        return this;
    }

    default FabricSparkJobDefinition executableFilePath(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.executableFilePath, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default FabricSparkJobDefinition mainClass(String literal) {
        return (FabricSparkJobDefinition) this.setLiteral(MicrosoftFabricKosTerms.mainClass, literal);
    }

    default FabricSparkJobDefinition mainClass(Literal literal) {
        return (FabricSparkJobDefinition) this.setLiteral(MicrosoftFabricKosTerms.mainClass, literal);
    }

    default FabricSparkJobDefinition mainClass(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.mainClass, value));
        return this;
    }

    default FabricSparkJobDefinition mainClass(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.mainClass, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The retry policy is a link rather than a value, so these overloads call setReference; here
     * the target is a Jena Resource.
     */
    default FabricSparkJobDefinition hasRetryPolicy(org.apache.jena.rdf.model.Resource reference) {
        return (FabricSparkJobDefinition) this.setReference(MicrosoftFabricKosTerms.hasRetryPolicy, reference);
    }

    /**
     * Same link given as a String, handed to setReference unchanged.
     */
    default FabricSparkJobDefinition hasRetryPolicy(String reference) {
        return (FabricSparkJobDefinition) this.setReference(MicrosoftFabricKosTerms.hasRetryPolicy, reference);
    }

    /**
     * One setReference call per element, in order; elements arrive as Object, so how each is
     * handled rests on setReference.
     */
    default FabricSparkJobDefinition hasRetryPolicy(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasRetryPolicy, value));
        return this;
    }

    /**
     * As with the literal Suppliers, a null supplier or one that throws NullPointerException does
     * not break the chain.
     */
    default FabricSparkJobDefinition hasRetryPolicy(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasRetryPolicy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
