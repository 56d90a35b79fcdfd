/*
 * The refresh schedule of an Azure or Fabric item: frequency, times, weekdays and validity.
 */
package org.garvora.azure;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AzureKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for schedule properties. Most properties have overloads for a plain value, a
 * Literal, an Iterable and a Supplier. Each overload returns a RefreshSchedule, so calls can be
 * chained.
 */
public interface RefreshSchedule extends KosStatefulResourceGenerator, Resource {

    /**
     * The cast assumes setLiteral returns a RefreshSchedule; any other result throws
     * ClassCastException here.
     */
    default RefreshSchedule frequency(String literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.frequency, literal);
    }

    default RefreshSchedule frequency(Literal literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.frequency, literal);
    }

    /**
     * Calls setLiteral once per element with the same property, so List.of("a", "b") makes two
     * calls. An empty iterable adds nothing, and a null one throws NullPointerException.
     */
    default RefreshSchedule frequency(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AzureKosTerms.frequency, value));
        return this;
    }

    /**
     * Any NullPointerException from a null supplier, from get, or from setLiteral is swallowed and
     * this is still returned. For example, a supplier that dereferences a null object skips the
     * property. Other exceptions propagate.
     */
    default RefreshSchedule frequency(Supplier<?> supplier) {
        try {
            this.setLiteral(AzureKosTerms.frequency, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Has the same four overload shapes as frequency, but the plain value is an Integer.
     */
    default RefreshSchedule recurrenceInterval(Integer literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.recurrenceInterval, literal);
    }

    default RefreshSchedule recurrenceInterval(Literal literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.recurrenceInterval, literal);
    }

    default RefreshSchedule recurrenceInterval(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AzureKosTerms.recurrenceInterval, value));
        return this;
    }

    default RefreshSchedule recurrenceInterval(Supplier<?> supplier) {
        try {
            this.setLiteral(AzureKosTerms.recurrenceInterval, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * As with frequency, the plain overload takes a String.
     */
    default RefreshSchedule timeOfDay(String literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.timeOfDay, literal);
    }

    default RefreshSchedule timeOfDay(Literal literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.timeOfDay, literal);
    }

    default RefreshSchedule timeOfDay(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AzureKosTerms.timeOfDay, value));
        return this;
    }

    default RefreshSchedule timeOfDay(Supplier<?> supplier) {
        try {
            this.setLiteral(AzureKosTerms.timeOfDay, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Day of week can be set as a String, a Literal, one value per element of a collection, or a
     * Supplier.
     */
    default RefreshSchedule dayOfWeek(String literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.dayOfWeek, literal);
    }

    default RefreshSchedule dayOfWeek(Literal literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.dayOfWeek, literal);
    }

    default RefreshSchedule dayOfWeek(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AzureKosTerms.dayOfWeek, value));
        return this;
    }

    default RefreshSchedule dayOfWeek(Supplier<?> supplier) {
        try {
            this.setLiteral(AzureKosTerms.dayOfWeek, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The plain overload takes a Boolean, and a null Boolean goes straight to setLiteral.
     */
    default RefreshSchedule enabled(Boolean literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.enabled, literal);
    }

    default RefreshSchedule enabled(Literal literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.enabled, literal);
    }

    default RefreshSchedule enabled(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AzureKosTerms.enabled, value));
        return this;
    }

    default RefreshSchedule enabled(Supplier<?> supplier) {
        try {
            this.setLiteral(AzureKosTerms.enabled, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Unlike most properties, start time has no plain-value overload. A value must come as a
     * Literal, an Iterable or a Supplier.
     */
    default RefreshSchedule scheduleStartTime(Literal literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.scheduleStartTime, literal);
    }

    default RefreshSchedule scheduleStartTime(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AzureKosTerms.scheduleStartTime, value));
        return this;
    }

    default RefreshSchedule scheduleStartTime(Supplier<?> supplier) {
        try {
            this.setLiteral(AzureKosTerms.scheduleStartTime, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * End time mirrors start time: only the Literal, Iterable and Supplier forms exist.
     */
    default RefreshSchedule scheduleEndTime(Literal literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.scheduleEndTime, literal);
    }

    default RefreshSchedule scheduleEndTime(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AzureKosTerms.scheduleEndTime, value));
        return this;
    }

    default RefreshSchedule scheduleEndTime(Supplier<?> supplier) {
        try {
            this.setLiteral(AzureKosTerms.scheduleEndTime, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Day of month takes an Integer like recurrenceInterval, and no range check is made here.
     */
    default RefreshSchedule dayOfMonth(Integer literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.dayOfMonth, literal);
    }

    default RefreshSchedule dayOfMonth(Literal literal) {
        return (RefreshSchedule) this.setLiteral(AzureKosTerms.dayOfMonth, literal);
    }

    default RefreshSchedule dayOfMonth(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AzureKosTerms.dayOfMonth, value));
        return this;
    }

    /**
     * As in the other Supplier forms, a NullPointerException raised while supplying or setting is
     * discarded.
     */
    default RefreshSchedule dayOfMonth(Supplier<?> supplier) {
        try {
            this.setLiteral(AzureKosTerms.dayOfMonth, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
