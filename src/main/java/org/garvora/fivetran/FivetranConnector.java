/*
 * A Fivetran connector: the sync of one source into a destination.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for connector properties: plain values go through setLiteral and links through
 * setReference, and each property offers a typed single-value form, a Jena form, an Iterable form
 * and a Supplier form.
 */
public interface FivetranConnector extends KosStatefulResourceGenerator, Resource {

    /**
     * The result of setLiteral is cast back to FivetranConnector for chaining; the cast succeeds
     * only if setLiteral returns a FivetranConnector, such as this object.
     */
    default FivetranConnector connectedBy(String literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.connectedBy, literal);
    }

    /**
     * Takes a ready-made Jena Literal, so the caller chooses its datatype.
     */
    default FivetranConnector connectedBy(Literal literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.connectedBy, literal);
    }

    /**
     * Calls setLiteral once per element and returns this without a cast; an empty iterable adds
     * nothing, and a null one throws NullPointerException because forEach runs outside any catch.
     */
    default FivetranConnector connectedBy(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(FivetranKosTerms.connectedBy, value));
        return this;
    }

    /**
     * Any NullPointerException inside the try is dropped, whether thrown by supplier.get() or by
     * setLiteral, so a supplier such as () -> a.getB().getC() that meets a null sets nothing and
     * the chain continues; a null supplier is skipped the same way, while other exceptions
     * propagate.
     */
    default FivetranConnector connectedBy(Supplier<?> supplier) {
        try {
            this.setLiteral(FivetranKosTerms.connectedBy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * dailySyncTime has the same String, Literal, Iterable and Supplier forms as connectedBy.
     */
    default FivetranConnector dailySyncTime(String literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.dailySyncTime, literal);
    }

    default FivetranConnector dailySyncTime(Literal literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.dailySyncTime, literal);
    }

    /**
     * One setLiteral call per element, in the iterable's order.
     */
    default FivetranConnector dailySyncTime(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(FivetranKosTerms.dailySyncTime, value));
        return this;
    }

    /**
     * Same NullPointerException rule as connectedBy(Supplier): a missing value leaves
     * dailySyncTime unset without error.
     */
    default FivetranConnector dailySyncTime(Supplier<?> supplier) {
        try {
            this.setLiteral(FivetranKosTerms.dailySyncTime, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * failedAt has no String or other typed overload; a timestamp must come as a Literal, through
     * an Iterable, or from a Supplier.
     */
    default FivetranConnector failedAt(Literal literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.failedAt, literal);
    }

    /**
     * Elements reach setLiteral as raw Objects, so their conversion is left to setLiteral.
     */
    default FivetranConnector failedAt(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(FivetranKosTerms.failedAt, value));
        return this;
    }

    /**
     * A null met inside the supplier skips failedAt instead of failing the whole chain.
     */
    default FivetranConnector failedAt(Supplier<?> supplier) {
        try {
            this.setLiteral(FivetranKosTerms.failedAt, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes the connector type as an enum constant; the next two overloads take the same target as
     * a Jena resource or a String.
     */
    default FivetranConnector hasConnectorType(FivetranKosTerms.FivetranConnectorTypeEnum reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasConnectorType, reference);
    }

    /**
     * Fully qualified because the imported org.garvora.kos.Resource would otherwise be the
     * Resource meant in this signature.
     */
    default FivetranConnector hasConnectorType(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasConnectorType, reference);
    }

    /**
     * The String is handed to setReference unchanged; how it becomes an RDF node is decided there.
     */
    default FivetranConnector hasConnectorType(String reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasConnectorType, reference);
    }

    /**
     * One setReference call per element; the element type is unchecked here, so enum constants,
     * resources and strings may be mixed.
     */
    default FivetranConnector hasConnectorType(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasConnectorType, value));
        return this;
    }

    /**
     * As in the literal setters, a NullPointerException anywhere in the try is swallowed, so a
     * missing connector type adds nothing.
     */
    default FivetranConnector hasConnectorType(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasConnectorType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * hasScheduleType takes FivetranConnectorScheduleTypeEnum; its other forms mirror
     * hasConnectorType.
     */
    default FivetranConnector hasScheduleType(FivetranKosTerms.FivetranConnectorScheduleTypeEnum reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasScheduleType, reference);
    }

    default FivetranConnector hasScheduleType(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasScheduleType, reference);
    }

    default FivetranConnector hasScheduleType(String reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasScheduleType, reference);
    }

    default FivetranConnector hasScheduleType(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasScheduleType, value));
        return this;
    }

    /**
     * A null schedule type from the supplier is dropped silently.
     */
    default FivetranConnector hasScheduleType(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasScheduleType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * hasSetupState takes FivetranSetupStateEnum constants, plus the same resource, String,
     * Iterable and Supplier forms.
     */
    default FivetranConnector hasSetupState(FivetranKosTerms.FivetranSetupStateEnum reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasSetupState, reference);
    }

    default FivetranConnector hasSetupState(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasSetupState, reference);
    }

    default FivetranConnector hasSetupState(String reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasSetupState, reference);
    }

    default FivetranConnector hasSetupState(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasSetupState, value));
        return this;
    }

    /**
     * Swallows NullPointerException from the supplier or setReference and returns this.
     */
    default FivetranConnector hasSetupState(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasSetupState, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * hasSyncState takes FivetranConnectorSyncStateEnum constants.
     */
    default FivetranConnector hasSyncState(FivetranKosTerms.FivetranConnectorSyncStateEnum reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasSyncState, reference);
    }

    default FivetranConnector hasSyncState(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasSyncState, reference);
    }

    default FivetranConnector hasSyncState(String reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasSyncState, reference);
    }

    default FivetranConnector hasSyncState(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasSyncState, value));
        return this;
    }

    /**
     * A NullPointerException while resolving the sync state leaves it unset.
     */
    default FivetranConnector hasSyncState(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasSyncState, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * hasUpdateState takes FivetranConnectorUpdateStateEnum constants.
     */
    default FivetranConnector hasUpdateState(FivetranKosTerms.FivetranConnectorUpdateStateEnum reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasUpdateState, reference);
    }

    default FivetranConnector hasUpdateState(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasUpdateState, reference);
    }

    default FivetranConnector hasUpdateState(String reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.hasUpdateState, reference);
    }

    default FivetranConnector hasUpdateState(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasUpdateState, value));
        return this;
    }

    /**
     * As with the other reference setters, a NullPointerException here adds no update state.
     */
    default FivetranConnector hasUpdateState(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasUpdateState, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Links this connector to a FivetranDataSource object rather than an enum value; the following
     * overloads make the same link from a Jena resource or a String.
     */
    default FivetranConnector isConnectionFor(FivetranDataSource reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.isConnectionFor, reference);
    }

    default FivetranConnector isConnectionFor(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.isConnectionFor, reference);
    }

    /**
     * The String is passed to setReference as given.
     */
    default FivetranConnector isConnectionFor(String reference) {
        return (FivetranConnector) this.setReference(FivetranKosTerms.isConnectionFor, reference);
    }

    default FivetranConnector isConnectionFor(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.isConnectionFor, value));
        return this;
    }

    /**
     * A data source that cannot be resolved because of a null is skipped, not reported.
     */
    default FivetranConnector isConnectionFor(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.isConnectionFor, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * paused takes a boxed Boolean, which setLiteral receives as its value.
     */
    default FivetranConnector paused(Boolean literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.paused, literal);
    }

    default FivetranConnector paused(Literal literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.paused, literal);
    }

    /**
     * Each element is added through its own setLiteral call.
     */
    default FivetranConnector paused(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(FivetranKosTerms.paused, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier leaves paused unset.
     */
    default FivetranConnector paused(Supplier<?> supplier) {
        try {
            this.setLiteral(FivetranKosTerms.paused, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Like failedAt, succeededAt accepts only a Literal among its single-value forms.
     */
    default FivetranConnector succeededAt(Literal literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.succeededAt, literal);
    }

    default FivetranConnector succeededAt(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(FivetranKosTerms.succeededAt, value));
        return this;
    }

    /**
     * A null met in the supplier skips succeededAt without error.
     */
    default FivetranConnector succeededAt(Supplier<?> supplier) {
        try {
            this.setLiteral(FivetranKosTerms.succeededAt, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * syncFrequency's only typed form is Integer.
     */
    default FivetranConnector syncFrequency(Integer literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.syncFrequency, literal);
    }

    default FivetranConnector syncFrequency(Literal literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.syncFrequency, literal);
    }

    /**
     * One setLiteral call per element; an empty iterable adds nothing.
     */
    default FivetranConnector syncFrequency(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(FivetranKosTerms.syncFrequency, value));
        return this;
    }

    default FivetranConnector syncFrequency(Supplier<?> supplier) {
        try {
            this.setLiteral(FivetranKosTerms.syncFrequency, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * version has both Integer and String forms, so version(1) and version("1") pick different
     * overloads and reach setLiteral with different Java types.
     */
    default FivetranConnector version(Integer literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.version, literal);
    }

    default FivetranConnector version(String literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.version, literal);
    }

    default FivetranConnector version(Literal literal) {
        return (FivetranConnector) this.setLiteral(FivetranKosTerms.version, literal);
    }

    default FivetranConnector version(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(FivetranKosTerms.version, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or setLiteral is swallowed here as in the other
     * setters.
     */
    default FivetranConnector version(Supplier<?> supplier) {
        try {
            this.setLiteral(FivetranKosTerms.version, supplier.get());
        } catch (NullPointerException e) {
        }
        // Returns this even when nothing was set, so a skipped version does not break the chain.
        return this;
    }
}
