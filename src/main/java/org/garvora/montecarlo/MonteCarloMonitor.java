/*
 * A Monte Carlo monitor and the tables it monitors.
 */
package org.garvora.montecarlo;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosTerms;
import org.garvora.MonteCarloKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Setters for a monitor resource: three enum-typed reference predicates, monitorsResource with
 * only Resource and String forms, and four Boolean flags. Each setter writes one predicate and
 * yields a MonteCarloMonitor so calls chain.
 */
public interface MonteCarloMonitor extends KosStatefulResourceGenerator, Resource {

    /**
     * The enum goes to setReference untouched and the result is cast to MonteCarloMonitor, which
     * throws ClassCastException if setReference returns another type.
     */
    default MonteCarloMonitor hasMonteCarloMonitorScheduleType(MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum reference) {
        return (MonteCarloMonitor) this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, reference);
    }

    /**
     * Fully qualified because Resource here names org.garvora.kos.Resource.
     */
    default MonteCarloMonitor hasMonteCarloMonitorScheduleType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloMonitor) this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, reference);
    }

    /**
     * Uses the same predicate as the enum form; choosing String only changes the static type
     * passed to setReference.
     */
    default MonteCarloMonitor hasMonteCarloMonitorScheduleType(String reference) {
        return (MonteCarloMonitor) this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, reference);
    }

    /**
     * One setReference call per element, in iteration order; an empty Iterable adds nothing and a
     * null Iterable throws NullPointerException.
     */
    default MonteCarloMonitor hasMonteCarloMonitorScheduleType(Iterable<?> references) {
        references.forEach(value -> this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, value));
        return this;
    }

    /**
     * get runs once; a NullPointerException from get, from a null supplier or from setReference is
     * dropped, so the chain continues with this.
     */
    default MonteCarloMonitor hasMonteCarloMonitorScheduleType(Supplier<?> supplier) {
        try {
            this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, supplier.get());
        } catch (NullPointerException e) {
        }
        // Returning this keeps the chain typed without a cast.
        return this;
    }

    /**
     * The status-type overloads follow the schedule-type pattern with
     * MonteCarloMonitorStatusTypeEnum.
     */
    default MonteCarloMonitor hasMonteCarloMonitorStatusType(MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum reference) {
        return (MonteCarloMonitor) this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, reference);
    }

    default MonteCarloMonitor hasMonteCarloMonitorStatusType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloMonitor) this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, reference);
    }

    default MonteCarloMonitor hasMonteCarloMonitorStatusType(String reference) {
        return (MonteCarloMonitor) this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, reference);
    }

    default MonteCarloMonitor hasMonteCarloMonitorStatusType(Iterable<?> references) {
        references.forEach(value -> this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, value));
        return this;
    }

    /**
     * A supplier yielding null raises nothing here and hands null to setReference.
     */
    default MonteCarloMonitor hasMonteCarloMonitorStatusType(Supplier<?> supplier) {
        try {
            this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The monitor-type overloads follow the same pattern with MonteCarloMonitorTypeEnum.
     */
    default MonteCarloMonitor hasMonteCarloMonitorType(MonteCarloKosTerms.MonteCarloMonitorTypeEnum reference) {
        return (MonteCarloMonitor) this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, reference);
    }

    default MonteCarloMonitor hasMonteCarloMonitorType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloMonitor) this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, reference);
    }

    default MonteCarloMonitor hasMonteCarloMonitorType(String reference) {
        return (MonteCarloMonitor) this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, reference);
    }

    default MonteCarloMonitor hasMonteCarloMonitorType(Iterable<?> references) {
        references.forEach(value -> this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, value));
        return this;
    }

    /**
     * Nothing is set when get throws NullPointerException; other exceptions, such as an
     * IllegalStateException, propagate to the caller.
     */
    default MonteCarloMonitor hasMonteCarloMonitorType(Supplier<?> supplier) {
        try {
            this.setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * monitorsResource writes the shared KosTerms.monitorsResource predicate and has no enum form.
     */
    default MonteCarloMonitor monitorsResource(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloMonitor) this.setReference(KosTerms.monitorsResource, reference);
    }

    default MonteCarloMonitor monitorsResource(String reference) {
        return (MonteCarloMonitor) this.setReference(KosTerms.monitorsResource, reference);
    }

    /**
     * A monitor over three tables can pass them as one list, which results in three setReference
     * calls.
     */
    default MonteCarloMonitor monitorsResource(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.monitorsResource, value));
        return this;
    }

    default MonteCarloMonitor monitorsResource(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.monitorsResource, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The parameter is a boxed Boolean, so a primitive true autoboxes, while paused(null) does not
     * compile because null fits the Boolean, Literal, Iterable and Supplier overloads alike.
     */
    default MonteCarloMonitor paused(Boolean literal) {
        return (MonteCarloMonitor) this.setLiteral(MonteCarloKosTerms.paused, literal);
    }

    default MonteCarloMonitor paused(Literal literal) {
        return (MonteCarloMonitor) this.setLiteral(MonteCarloKosTerms.paused, literal);
    }

    /**
     * Elements reach setLiteral typed as Object; their conversion is left to that method.
     */
    default MonteCarloMonitor paused(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MonteCarloKosTerms.paused, value));
        return this;
    }

    /**
     * Handles a flag read through a chain that may hold null, for example () -> status.isPaused();
     * a null status leaves paused unset by this call.
     */
    default MonteCarloMonitor paused(Supplier<?> supplier) {
        try {
            this.setLiteral(MonteCarloKosTerms.paused, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * snoozable, snoozed and templateManaged copy the paused overloads for their own
     * MonteCarloKosTerms predicates.
     */
    default MonteCarloMonitor snoozable(Boolean literal) {
        return (MonteCarloMonitor) this.setLiteral(MonteCarloKosTerms.snoozable, literal);
    }

    /**
     * The Literal overload accepts a literal the caller has already built, datatype included.
     */
    default MonteCarloMonitor snoozable(Literal literal) {
        return (MonteCarloMonitor) this.setLiteral(MonteCarloKosTerms.snoozable, literal);
    }

    default MonteCarloMonitor snoozable(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MonteCarloKosTerms.snoozable, value));
        return this;
    }

    default MonteCarloMonitor snoozable(Supplier<?> supplier) {
        try {
            this.setLiteral(MonteCarloKosTerms.snoozable, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default MonteCarloMonitor snoozed(Boolean literal) {
        return (MonteCarloMonitor) this.setLiteral(MonteCarloKosTerms.snoozed, literal);
    }

    default MonteCarloMonitor snoozed(Literal literal) {
        return (MonteCarloMonitor) this.setLiteral(MonteCarloKosTerms.snoozed, literal);
    }

    /**
     * Two flags in a list, such as List.of(true, false), make two setLiteral calls on snoozed.
     */
    default MonteCarloMonitor snoozed(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MonteCarloKosTerms.snoozed, value));
        return this;
    }

    default MonteCarloMonitor snoozed(Supplier<?> supplier) {
        try {
            this.setLiteral(MonteCarloKosTerms.snoozed, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Like the other flags, templateManaged has no String form, so a value must arrive as a
     * Boolean, as a Literal, or through the Iterable or Supplier forms.
     */
    default MonteCarloMonitor templateManaged(Boolean literal) {
        return (MonteCarloMonitor) this.setLiteral(MonteCarloKosTerms.templateManaged, literal);
    }

    default MonteCarloMonitor templateManaged(Literal literal) {
        return (MonteCarloMonitor) this.setLiteral(MonteCarloKosTerms.templateManaged, literal);
    }

    default MonteCarloMonitor templateManaged(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MonteCarloKosTerms.templateManaged, value));
        return this;
    }

    /**
     * The last Supplier form behaves like the rest: a NullPointerException is ignored and this is
     * returned.
     */
    default MonteCarloMonitor templateManaged(Supplier<?> supplier) {
        try {
            this.setLiteral(MonteCarloKosTerms.templateManaged, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
