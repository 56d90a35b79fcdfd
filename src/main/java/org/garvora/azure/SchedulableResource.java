/*
 * An Azure or Fabric resource that can carry refresh schedules.
 */
package org.garvora.azure;

import java.util.function.Supplier;

import org.garvora.AzureKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Links a resource to refresh schedules through hasRefreshSchedule. It accepts a Jena resource, an
 * IRI string, a collection or a Supplier.
 */
public interface SchedulableResource extends KosStatefulResourceGenerator, Resource {

    default SchedulableResource hasRefreshSchedule(org.apache.jena.rdf.model.Resource reference) {
        return (SchedulableResource) this.setReference(AzureKosTerms.hasRefreshSchedule, reference);
    }

    default SchedulableResource hasRefreshSchedule(String reference) {
        return (SchedulableResource) this.setReference(AzureKosTerms.hasRefreshSchedule, reference);
    }

    /**
     * Calls setReference once per element, so two schedule IRIs make two calls. This overload
     * returns this directly instead of casting.
     */
    default SchedulableResource hasRefreshSchedule(Iterable<?> references) {
        references.forEach(value -> this.setReference(AzureKosTerms.hasRefreshSchedule, value));
        return this;
    }

    /**
     * A NullPointerException during get or setReference is swallowed, so a supplier that hits null
     * silently skips the link.
     */
    default SchedulableResource hasRefreshSchedule(Supplier<?> supplier) {
        try {
            this.setReference(AzureKosTerms.hasRefreshSchedule, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
