/*
 * One run of a job of a Fabric item (a notebook, a Spark job definition, a dataflow).
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for a job run's failure reason, invoke type, job type and status. Each overload
 * passes its term and value to setLiteral or setReference from the generator base, then returns
 * the run so calls can chain.
 */
public interface JobRun extends KosStatefulResourceGenerator, Resource {

    default JobRun jobRunFailureReason(String literal) {
        // Casts what setLiteral returns to JobRun so the chain keeps this type. A bare null
        // argument is ambiguous among the four overloads and needs a cast to pick one.
        return (JobRun) this.setLiteral(MicrosoftFabricKosTerms.jobRunFailureReason, literal);
    }

    default JobRun jobRunFailureReason(Literal literal) {
        return (JobRun) this.setLiteral(MicrosoftFabricKosTerms.jobRunFailureReason, literal);
    }

    default JobRun jobRunFailureReason(Iterable<?> literals) {
        // Calls setLiteral once per element, in iteration order, and returns this rather than any
        // per-call result. An empty Iterable adds nothing; a null one throws NullPointerException.
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.jobRunFailureReason, value));
        return this;
    }

    default JobRun jobRunFailureReason(Supplier<?> supplier) {
        try {
            // Any NullPointerException from get() or setLiteral is caught and dropped, so the
            // value is skipped and this is still returned. That includes the one thrown when the
            // supplier itself is null. Other exceptions propagate.
            this.setLiteral(MicrosoftFabricKosTerms.jobRunFailureReason, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes a constant of the JobRunInvokeTypeEnum declared in MicrosoftFabricKosTerms. The
     * Resource and String overloads below accept any reference for the same term.
     */
    default JobRun hasJobRunInvokeType(MicrosoftFabricKosTerms.JobRunInvokeTypeEnum reference) {
        return (JobRun) this.setReference(MicrosoftFabricKosTerms.hasJobRunInvokeType, reference);
    }

    default JobRun hasJobRunInvokeType(org.apache.jena.rdf.model.Resource reference) {
        return (JobRun) this.setReference(MicrosoftFabricKosTerms.hasJobRunInvokeType, reference);
    }

    default JobRun hasJobRunInvokeType(String reference) {
        return (JobRun) this.setReference(MicrosoftFabricKosTerms.hasJobRunInvokeType, reference);
    }

    default JobRun hasJobRunInvokeType(Iterable<?> references) {
        // References go one per element through setReference, with the same empty and null
        // behaviour as the literal Iterable overloads.
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasJobRunInvokeType, value));
        return this;
    }

    default JobRun hasJobRunInvokeType(Supplier<?> supplier) {
        try {
            // This swallows NullPointerException the same way the jobRunFailureReason Supplier
            // overload does.
            this.setReference(MicrosoftFabricKosTerms.hasJobRunInvokeType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default JobRun jobType(String literal) {
        return (JobRun) this.setLiteral(MicrosoftFabricKosTerms.jobType, literal);
    }

    default JobRun jobType(Literal literal) {
        return (JobRun) this.setLiteral(MicrosoftFabricKosTerms.jobType, literal);
    }

    /**
     * Adds one jobType literal per element, in order.
     */
    default JobRun jobType(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.jobType, value));
        return this;
    }

    default JobRun jobType(Supplier<?> supplier) {
        try {
            // A null supplier or a NullPointerException from setLiteral leaves jobType unset
            // without an error.
            this.setLiteral(MicrosoftFabricKosTerms.jobType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Status constants come from JobRunStatusEnum, a separate enum from the invoke-type enum
     * above.
     */
    default JobRun hasJobRunStatus(MicrosoftFabricKosTerms.JobRunStatusEnum reference) {
        return (JobRun) this.setReference(MicrosoftFabricKosTerms.hasJobRunStatus, reference);
    }

    default JobRun hasJobRunStatus(org.apache.jena.rdf.model.Resource reference) {
        return (JobRun) this.setReference(MicrosoftFabricKosTerms.hasJobRunStatus, reference);
    }

    default JobRun hasJobRunStatus(String reference) {
        return (JobRun) this.setReference(MicrosoftFabricKosTerms.hasJobRunStatus, reference);
    }

    /**
     * Adds one status reference per element; an empty Iterable adds nothing.
     */
    default JobRun hasJobRunStatus(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasJobRunStatus, value));
        return this;
    }

    default JobRun hasJobRunStatus(Supplier<?> supplier) {
        try {
            // Any NullPointerException here is dropped and the run is returned unchanged.
            this.setReference(MicrosoftFabricKosTerms.hasJobRunStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
