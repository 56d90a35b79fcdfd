/*
 * An activity of a Fabric data pipeline: its type, whether it is active, the pipeline it belongs to
 * and the activities it depends on.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AzureKosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for activity properties, each following the same overload pattern. The activity
 * type and isActive use MicrosoftFabricKosTerms properties, while dependsOnActivity and
 * belongsToPipeline use AzureKosTerms properties. Single-value overloads cast the result of
 * setReference or setLiteral to DataPipelineActivity, so those calls must return one. Subtypes
 * such as CopyActivity get back a DataPipelineActivity from these setters.
 */
public interface DataPipelineActivity extends KosStatefulResourceGenerator, Resource {

    /**
     * The activity type takes only a Jena resource or a String here; there is no enum overload.
     */
    default DataPipelineActivity hasDataPipelineActivityType(org.apache.jena.rdf.model.Resource reference) {
        return (DataPipelineActivity) this.setReference(MicrosoftFabricKosTerms.hasDataPipelineActivityType, reference);
    }

    default DataPipelineActivity hasDataPipelineActivityType(String reference) {
        return (DataPipelineActivity) this.setReference(MicrosoftFabricKosTerms.hasDataPipelineActivityType, reference);
    }

    /**
     * Calls setReference once per element, in iteration order, and returns this; an empty iterable
     * makes no call.
     */
    default DataPipelineActivity hasDataPipelineActivityType(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasDataPipelineActivityType, value));
        return this;
    }

    /**
     * If supplier.get() or setReference throws NullPointerException, the exception is swallowed
     * and this is still returned; other exceptions propagate.
     */
    default DataPipelineActivity hasDataPipelineActivityType(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasDataPipelineActivityType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes a boxed Boolean, so isActive(true) resolves here through autoboxing.
     */
    default DataPipelineActivity isActive(Boolean literal) {
        return (DataPipelineActivity) this.setLiteral(MicrosoftFabricKosTerms.isActive, literal);
    }

    default DataPipelineActivity isActive(Literal literal) {
        return (DataPipelineActivity) this.setLiteral(MicrosoftFabricKosTerms.isActive, literal);
    }

    /**
     * One setLiteral call per element; an empty iterable makes none.
     */
    default DataPipelineActivity isActive(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.isActive, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setLiteral is swallowed and this is
     * returned.
     */
    default DataPipelineActivity isActive(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.isActive, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes another activity object directly and hands it to setReference as the target of
     * AzureKosTerms.dependsOnActivity.
     */
    default DataPipelineActivity dependsOnActivity(DataPipelineActivity reference) {
        return (DataPipelineActivity) this.setReference(AzureKosTerms.dependsOnActivity, reference);
    }

    default DataPipelineActivity dependsOnActivity(org.apache.jena.rdf.model.Resource reference) {
        return (DataPipelineActivity) this.setReference(AzureKosTerms.dependsOnActivity, reference);
    }

    default DataPipelineActivity dependsOnActivity(String reference) {
        return (DataPipelineActivity) this.setReference(AzureKosTerms.dependsOnActivity, reference);
    }

    /**
     * Several upstream activities can be passed at once; each element gets its own setReference
     * call, in iteration order.
     */
    default DataPipelineActivity dependsOnActivity(Iterable<?> references) {
        references.forEach(value -> this.setReference(AzureKosTerms.dependsOnActivity, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setReference is swallowed, so a missing
     * dependency leaves the chain running.
     */
    default DataPipelineActivity dependsOnActivity(Supplier<?> supplier) {
        try {
            this.setReference(AzureKosTerms.dependsOnActivity, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes the pipeline object directly and hands it to setReference as the target of
     * AzureKosTerms.belongsToPipeline.
     */
    default DataPipelineActivity belongsToPipeline(FabricDataPipeline reference) {
        return (DataPipelineActivity) this.setReference(AzureKosTerms.belongsToPipeline, reference);
    }

    default DataPipelineActivity belongsToPipeline(org.apache.jena.rdf.model.Resource reference) {
        return (DataPipelineActivity) this.setReference(AzureKosTerms.belongsToPipeline, reference);
    }

    default DataPipelineActivity belongsToPipeline(String reference) {
        return (DataPipelineActivity) this.setReference(AzureKosTerms.belongsToPipeline, reference);
    }

    /**
     * One setReference call per element, in iteration order.
     */
    default DataPipelineActivity belongsToPipeline(Iterable<?> references) {
        references.forEach(value -> this.setReference(AzureKosTerms.belongsToPipeline, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setReference is swallowed and this is
     * returned.
     */
    default DataPipelineActivity belongsToPipeline(Supplier<?> supplier) {
        try {
            this.setReference(AzureKosTerms.belongsToPipeline, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
