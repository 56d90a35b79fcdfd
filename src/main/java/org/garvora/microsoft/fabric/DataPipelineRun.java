/*
 * One run of a Fabric data pipeline, with its status, invocation type and failure reason.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable setters for three properties; each passes its MicrosoftFabricKosTerms predicate to
 * setReference or setLiteral and hands back the run for further calls.
 */
public interface DataPipelineRun extends KosStatefulResourceGenerator, Resource {

    default DataPipelineRun hasDataPipelineRunStatus(MicrosoftFabricKosTerms.DataPipelineRunStatusEnum reference) {
        // The cast narrows setReference's result back to DataPipelineRun so chaining stays on this
        // type.
        return (DataPipelineRun) this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunStatus, reference);
    }

    default DataPipelineRun hasDataPipelineRunStatus(org.apache.jena.rdf.model.Resource reference) {
        return (DataPipelineRun) this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunStatus, reference);
    }

    default DataPipelineRun hasDataPipelineRunStatus(String reference) {
        return (DataPipelineRun) this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunStatus, reference);
    }

    default DataPipelineRun hasDataPipelineRunStatus(Iterable<?> references) {
        // Calls setReference once per element in iteration order and returns this rather than any
        // setter result; an empty Iterable makes no call.
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunStatus, value));
        return this;
    }

    default DataPipelineRun hasDataPipelineRunStatus(Supplier<?> supplier) {
        // A NullPointerException from a null supplier, from get or from setReference is swallowed
        // and this is returned; any other exception propagates.
        try {
            this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * A bare null argument does not compile, as it matches the String, Literal, Iterable and
     * Supplier overloads equally; a typed null selects one.
     */
    default DataPipelineRun failureReason(String literal) {
        return (DataPipelineRun) this.setLiteral(MicrosoftFabricKosTerms.failureReason, literal);
    }

    default DataPipelineRun failureReason(Literal literal) {
        return (DataPipelineRun) this.setLiteral(MicrosoftFabricKosTerms.failureReason, literal);
    }

    default DataPipelineRun failureReason(Iterable<?> literals) {
        // Each element reaches setLiteral as an Object, so mixed element types all go to the
        // failureReason predicate.
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.failureReason, value));
        return this;
    }

    default DataPipelineRun failureReason(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.failureReason, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default DataPipelineRun hasDataPipelineRunInvokeType(MicrosoftFabricKosTerms.DataPipelineRunInvokeTypeEnum reference) {
        return (DataPipelineRun) this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunInvokeType, reference);
    }

    default DataPipelineRun hasDataPipelineRunInvokeType(org.apache.jena.rdf.model.Resource reference) {
        return (DataPipelineRun) this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunInvokeType, reference);
    }

    default DataPipelineRun hasDataPipelineRunInvokeType(String reference) {
        return (DataPipelineRun) this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunInvokeType, reference);
    }

    default DataPipelineRun hasDataPipelineRunInvokeType(Iterable<?> references) {
        // A null Iterable throws NullPointerException here; unlike the Supplier overload, nothing
        // catches it.
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunInvokeType, value));
        return this;
    }

    default DataPipelineRun hasDataPipelineRunInvokeType(Supplier<?> supplier) {
        try {
            // The supplier is evaluated only here, once per call, so its value is fetched at the
            // moment of setting.
            this.setReference(MicrosoftFabricKosTerms.hasDataPipelineRunInvokeType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
