/*
 * One run of a Fabric data pipeline activity, with its status, error and output messages.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters with four or five overloads per property, all following one pattern. A single
 * value goes to setReference for the status, or to setLiteral for the messages and the retry
 * count, and the result is cast back to ActivityRun. The cast therefore needs those calls to
 * return an ActivityRun, or it throws ClassCastException.
 */
public interface ActivityRun extends KosStatefulResourceGenerator, Resource {

    /**
     * The enum constant is passed as it is; how it becomes a node is up to setReference.
     */
    default ActivityRun hasActivityRunStatus(MicrosoftFabricKosTerms.ActivityRunStatusEnum reference) {
        return (ActivityRun) this.setReference(MicrosoftFabricKosTerms.hasActivityRunStatus, reference);
    }

    default ActivityRun hasActivityRunStatus(org.apache.jena.rdf.model.Resource reference) {
        return (ActivityRun) this.setReference(MicrosoftFabricKosTerms.hasActivityRunStatus, reference);
    }

    default ActivityRun hasActivityRunStatus(String reference) {
        return (ActivityRun) this.setReference(MicrosoftFabricKosTerms.hasActivityRunStatus, reference);
    }

    /**
     * Calls setReference once per element, in iteration order, and returns this without a cast; an
     * empty iterable makes no call.
     */
    default ActivityRun hasActivityRunStatus(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasActivityRunStatus, value));
        return this;
    }

    /**
     * If supplier.get() or setReference throws NullPointerException, for example from a getter
     * chain that meets a null, the exception is swallowed and this is still returned; any other
     * exception propagates.
     */
    default ActivityRun hasActivityRunStatus(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasActivityRunStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default ActivityRun errorMessage(String literal) {
        return (ActivityRun) this.setLiteral(MicrosoftFabricKosTerms.errorMessage, literal);
    }

    default ActivityRun errorMessage(Literal literal) {
        return (ActivityRun) this.setLiteral(MicrosoftFabricKosTerms.errorMessage, literal);
    }

    /**
     * Each element is passed to setLiteral on its own, so a list of three messages makes three
     * calls.
     */
    default ActivityRun errorMessage(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.errorMessage, value));
        return this;
    }

    /**
     * Swallows NullPointerException in the same way as hasActivityRunStatus(Supplier).
     */
    default ActivityRun errorMessage(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.errorMessage, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default ActivityRun outputMessage(String literal) {
        return (ActivityRun) this.setLiteral(MicrosoftFabricKosTerms.outputMessage, literal);
    }

    default ActivityRun outputMessage(Literal literal) {
        return (ActivityRun) this.setLiteral(MicrosoftFabricKosTerms.outputMessage, literal);
    }

    /**
     * One setLiteral call per element; an empty iterable makes none.
     */
    default ActivityRun outputMessage(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.outputMessage, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setLiteral is swallowed and this is
     * returned.
     */
    default ActivityRun outputMessage(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.outputMessage, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes a boxed Integer, so an int argument such as retryAttempt(2) resolves to this overload
     * through autoboxing.
     */
    default ActivityRun retryAttempt(Integer literal) {
        return (ActivityRun) this.setLiteral(MicrosoftFabricKosTerms.retryAttempt, literal);
    }

    default ActivityRun retryAttempt(Literal literal) {
        return (ActivityRun) this.setLiteral(MicrosoftFabricKosTerms.retryAttempt, literal);
    }

    /**
     * One setLiteral call per element, in iteration order.
     */
    default ActivityRun retryAttempt(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.retryAttempt, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setLiteral is swallowed and this is
     * returned.
     */
    default ActivityRun retryAttempt(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.retryAttempt, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
