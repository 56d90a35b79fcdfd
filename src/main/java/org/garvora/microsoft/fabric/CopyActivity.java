/*
 * A Fabric data pipeline activity that copies data from its sources to its sinks.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds source and sink links on top of DataPipelineActivity. These setters return CopyActivity,
 * but the inherited ones return DataPipelineActivity, so in a chain the copy-specific calls must
 * come first.
 */
public interface CopyActivity extends KosStatefulResourceGenerator, DataPipelineActivity, Resource {

    /**
     * No overload here takes a typed object: sources are given as a Jena resource, a String, an
     * iterable or a supplier.
     */
    default CopyActivity copiesDataFrom(org.apache.jena.rdf.model.Resource reference) {
        return (CopyActivity) this.setReference(MicrosoftFabricKosTerms.copiesDataFrom, reference);
    }

    default CopyActivity copiesDataFrom(String reference) {
        return (CopyActivity) this.setReference(MicrosoftFabricKosTerms.copiesDataFrom, reference);
    }

    /**
     * One setReference call per element; an empty iterable makes none.
     */
    default CopyActivity copiesDataFrom(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.copiesDataFrom, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setReference is swallowed and this is
     * returned.
     */
    default CopyActivity copiesDataFrom(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.copiesDataFrom, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default CopyActivity copiesDataTo(org.apache.jena.rdf.model.Resource reference) {
        return (CopyActivity) this.setReference(MicrosoftFabricKosTerms.copiesDataTo, reference);
    }

    default CopyActivity copiesDataTo(String reference) {
        return (CopyActivity) this.setReference(MicrosoftFabricKosTerms.copiesDataTo, reference);
    }

    /**
     * One setReference call per element, in iteration order.
     */
    default CopyActivity copiesDataTo(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.copiesDataTo, value));
        return this;
    }

    /**
     * Swallows NullPointerException as copiesDataFrom(Supplier) does.
     */
    default CopyActivity copiesDataTo(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.copiesDataTo, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
