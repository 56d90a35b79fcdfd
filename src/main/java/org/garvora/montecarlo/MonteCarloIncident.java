/*
 * A Monte Carlo incident: a data-quality issue on the tables it occurred on.
 */
package org.garvora.montecarlo;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosTerms;
import org.garvora.MonteCarloKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Every setter writes one predicate and returns a MonteCarloIncident so calls chain. Reference
 * predicates go through setReference and literal predicates through setLiteral. The Iterable form
 * makes one call per element in iteration order, and the Supplier form calls get once.
 */
public interface MonteCarloIncident extends KosStatefulResourceGenerator, Resource {

    /**
     * The enum constant goes to setReference as is; the result is cast back to MonteCarloIncident,
     * so a result of any other type would throw ClassCastException.
     */
    default MonteCarloIncident hasMonteCarloIncidentFeedback(MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum reference) {
        return (MonteCarloIncident) this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, reference);
    }

    /**
     * The Jena Resource is fully qualified because the short name Resource is imported as
     * org.garvora.kos.Resource.
     */
    default MonteCarloIncident hasMonteCarloIncidentFeedback(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloIncident) this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, reference);
    }

    /**
     * A call with a bare null does not compile, since null fits every overload of this name
     * equally.
     */
    default MonteCarloIncident hasMonteCarloIncidentFeedback(String reference) {
        return (MonteCarloIncident) this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, reference);
    }

    /**
     * Two elements make two setReference calls; an empty Iterable makes none, and a null one
     * throws NullPointerException, which nothing here catches.
     */
    default MonteCarloIncident hasMonteCarloIncidentFeedback(Iterable<?> references) {
        references.forEach(value -> this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, value));
        // Returns this, not a setReference result, so no cast is needed.
        return this;
    }

    /**
     * Suits lookups that may dereference null, such as () -> row.getFeedback().name(); the
     * NullPointerException is swallowed and no feedback is set.
     */
    default MonteCarloIncident hasMonteCarloIncidentFeedback(Supplier<?> supplier) {
        try {
            // Any NullPointerException from a null supplier, from get or from within setReference
            // is ignored; other exceptions propagate.
            this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The sub-type overloads mirror the feedback ones, with MonteCarloIncidentSubTypeEnum as the
     * typed form.
     */
    default MonteCarloIncident hasMonteCarloIncidentSubType(MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum reference) {
        return (MonteCarloIncident) this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, reference);
    }

    default MonteCarloIncident hasMonteCarloIncidentSubType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloIncident) this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, reference);
    }

    default MonteCarloIncident hasMonteCarloIncidentSubType(String reference) {
        return (MonteCarloIncident) this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, reference);
    }

    default MonteCarloIncident hasMonteCarloIncidentSubType(Iterable<?> references) {
        references.forEach(value -> this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, value));
        return this;
    }

    /**
     * A supplier returning null throws nothing itself, so null reaches setReference, and how it is
     * handled is up to that method.
     */
    default MonteCarloIncident hasMonteCarloIncidentSubType(Supplier<?> supplier) {
        try {
            this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The type overloads repeat the same five shapes for hasMonteCarloIncidentType.
     */
    default MonteCarloIncident hasMonteCarloIncidentType(MonteCarloKosTerms.MonteCarloIncidentTypeEnum reference) {
        return (MonteCarloIncident) this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, reference);
    }

    default MonteCarloIncident hasMonteCarloIncidentType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloIncident) this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, reference);
    }

    default MonteCarloIncident hasMonteCarloIncidentType(String reference) {
        return (MonteCarloIncident) this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, reference);
    }

    default MonteCarloIncident hasMonteCarloIncidentType(Iterable<?> references) {
        references.forEach(value -> this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, value));
        return this;
    }

    default MonteCarloIncident hasMonteCarloIncidentType(Supplier<?> supplier) {
        try {
            this.setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * incidentTime writes the shared KosTerms predicate and has no String form, so a plain value
     * must come as a Literal or through the Iterable or Supplier forms.
     */
    default MonteCarloIncident incidentTime(Literal literal) {
        return (MonteCarloIncident) this.setLiteral(KosTerms.incidentTime, literal);
    }

    default MonteCarloIncident incidentTime(Iterable<?> literals) {
        // Elements are typed Object, so any conversion to a literal is left to setLiteral.
        literals.forEach(value -> this.setLiteral(KosTerms.incidentTime, value));
        return this;
    }

    default MonteCarloIncident incidentTime(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.incidentTime, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * occurredOn takes a Resource or a String but no enum, and writes the shared
     * KosTerms.occurredOn predicate.
     */
    default MonteCarloIncident occurredOn(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloIncident) this.setReference(KosTerms.occurredOn, reference);
    }

    default MonteCarloIncident occurredOn(String reference) {
        return (MonteCarloIncident) this.setReference(KosTerms.occurredOn, reference);
    }

    /**
     * Listing several tables adds one setReference call per table.
     */
    default MonteCarloIncident occurredOn(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.occurredOn, value));
        return this;
    }

    default MonteCarloIncident occurredOn(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.occurredOn, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * ownerEmail and severity accept a String or a prebuilt Literal; both go to setLiteral with
     * MonteCarloKosTerms predicates.
     */
    default MonteCarloIncident ownerEmail(String literal) {
        return (MonteCarloIncident) this.setLiteral(MonteCarloKosTerms.ownerEmail, literal);
    }

    default MonteCarloIncident ownerEmail(Literal literal) {
        return (MonteCarloIncident) this.setLiteral(MonteCarloKosTerms.ownerEmail, literal);
    }

    default MonteCarloIncident ownerEmail(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MonteCarloKosTerms.ownerEmail, value));
        return this;
    }

    default MonteCarloIncident ownerEmail(Supplier<?> supplier) {
        try {
            this.setLiteral(MonteCarloKosTerms.ownerEmail, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default MonteCarloIncident severity(String literal) {
        return (MonteCarloIncident) this.setLiteral(MonteCarloKosTerms.severity, literal);
    }

    default MonteCarloIncident severity(Literal literal) {
        return (MonteCarloIncident) this.setLiteral(MonteCarloKosTerms.severity, literal);
    }

    /**
     * An empty list of severities makes no setLiteral call and only returns this.
     */
    default MonteCarloIncident severity(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MonteCarloKosTerms.severity, value));
        return this;
    }

    /**
     * As in every Supplier form, a NullPointerException ends the call quietly and this is
     * returned.
     */
    default MonteCarloIncident severity(Supplier<?> supplier) {
        try {
            this.setLiteral(MonteCarloKosTerms.severity, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
