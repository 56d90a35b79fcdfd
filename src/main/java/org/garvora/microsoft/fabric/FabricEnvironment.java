/*
 * A Fabric environment: its publish state, Spark compute and library dependencies.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for an environment's publish times and its links to publish-state, Spark and
 * library resources. Each property has the same overload pattern. A single value returns the cast
 * result of setLiteral or setReference. An Iterable applies the setter to each element and returns
 * this. A Supplier form swallows any NullPointerException, so a chain can go on when a value is
 * absent.
 */
public interface FabricEnvironment extends KosStatefulResourceGenerator, FabricResource, Resource {

    /**
     * Publish times accept a Jena Literal, an Iterable or a Supplier but have no String overload,
     * so a plain String argument does not compile.
     */
    default FabricEnvironment publishStartTime(Literal literal) {
        return (FabricEnvironment) this.setLiteral(MicrosoftFabricKosTerms.publishStartTime, literal);
    }

    /**
     * Calls setLiteral once per element; an empty Iterable sets nothing and still returns this.
     */
    default FabricEnvironment publishStartTime(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.publishStartTime, value));
        return this;
    }

    /**
     * supplier.get() runs inside the try, so a null supplier or one that throws
     * NullPointerException is skipped silently; any other exception still propagates.
     */
    default FabricEnvironment publishStartTime(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.publishStartTime, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Same overload set as publishStartTime but with the publishEndTime term; nothing here checks
     * the end time against the start time.
     */
    default FabricEnvironment publishEndTime(Literal literal) {
        return (FabricEnvironment) this.setLiteral(MicrosoftFabricKosTerms.publishEndTime, literal);
    }

    default FabricEnvironment publishEndTime(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.publishEndTime, value));
        return this;
    }

    default FabricEnvironment publishEndTime(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.publishEndTime, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * A Jena Resource reference is passed to setReference unchanged; the cast to FabricEnvironment
     * throws ClassCastException if setReference returns another type.
     */
    default FabricEnvironment hasPublishState(org.apache.jena.rdf.model.Resource reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasPublishState, reference);
    }

    /**
     * The String form also goes straight to setReference; how the string is turned into a
     * reference is up to setReference.
     */
    default FabricEnvironment hasPublishState(String reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasPublishState, reference);
    }

    /**
     * Elements are typed Object, so which setReference overload each one reaches is not checked
     * here.
     */
    default FabricEnvironment hasPublishState(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasPublishState, value));
        return this;
    }

    /**
     * A null returned by the supplier is still passed to setReference; only a NullPointerException
     * raised along the way is caught.
     */
    default FabricEnvironment hasPublishState(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasPublishState, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Same four overloads as hasPublishState, but with the term for the Spark libraries publish
     * state.
     */
    default FabricEnvironment hasSparkLibrariesPublishState(org.apache.jena.rdf.model.Resource reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasSparkLibrariesPublishState, reference);
    }

    default FabricEnvironment hasSparkLibrariesPublishState(String reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasSparkLibrariesPublishState, reference);
    }

    /**
     * Adds one reference per element, in iteration order.
     */
    default FabricEnvironment hasSparkLibrariesPublishState(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasSparkLibrariesPublishState, value));
        return this;
    }

    default FabricEnvironment hasSparkLibrariesPublishState(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasSparkLibrariesPublishState, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Same pattern, writing the Spark settings publish-state term.
     */
    default FabricEnvironment hasSparkSettingsPublishState(org.apache.jena.rdf.model.Resource reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasSparkSettingsPublishState, reference);
    }

    default FabricEnvironment hasSparkSettingsPublishState(String reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasSparkSettingsPublishState, reference);
    }

    default FabricEnvironment hasSparkSettingsPublishState(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasSparkSettingsPublishState, value));
        return this;
    }

    default FabricEnvironment hasSparkSettingsPublishState(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasSparkSettingsPublishState, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Same pattern, linking the environment to a Spark compute resource.
     */
    default FabricEnvironment hasSparkCompute(org.apache.jena.rdf.model.Resource reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasSparkCompute, reference);
    }

    default FabricEnvironment hasSparkCompute(String reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasSparkCompute, reference);
    }

    default FabricEnvironment hasSparkCompute(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasSparkCompute, value));
        return this;
    }

    default FabricEnvironment hasSparkCompute(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasSparkCompute, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * For several dependencies, call this repeatedly or pass an Iterable; whether earlier values
     * are kept depends on setReference.
     */
    default FabricEnvironment hasLibraryDependency(org.apache.jena.rdf.model.Resource reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasLibraryDependency, reference);
    }

    default FabricEnvironment hasLibraryDependency(String reference) {
        return (FabricEnvironment) this.setReference(MicrosoftFabricKosTerms.hasLibraryDependency, reference);
    }

    default FabricEnvironment hasLibraryDependency(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasLibraryDependency, value));
        return this;
    }

    /**
     * As in the other Supplier overloads, this is returned after the try, so the chain continues
     * whether or not a value was set.
     */
    default FabricEnvironment hasLibraryDependency(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasLibraryDependency, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
