/*
 * A table of a Fabric mirrored database and its mirroring status.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Unlike FabricMirroredDatabase, this does not extend FabricResource. Its only property is the
 * table mirroring status.
 */
public interface FabricMirroredDatabaseTable extends KosStatefulResourceGenerator, Resource {

    /**
     * Each single-value overload passes the reference to setReference under
     * hasTableMirroringStatus and casts the result back for chaining.
     */
    default FabricMirroredDatabaseTable hasTableMirroringStatus(org.apache.jena.rdf.model.Resource reference) {
        return (FabricMirroredDatabaseTable) this.setReference(MicrosoftFabricKosTerms.hasTableMirroringStatus, reference);
    }

    default FabricMirroredDatabaseTable hasTableMirroringStatus(String reference) {
        return (FabricMirroredDatabaseTable) this.setReference(MicrosoftFabricKosTerms.hasTableMirroringStatus, reference);
    }

    /**
     * Adds one reference per element and returns this; an empty Iterable adds nothing.
     */
    default FabricMirroredDatabaseTable hasTableMirroringStatus(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasTableMirroringStatus, value));
        return this;
    }

    /**
     * A NullPointerException from supplier.get() or setReference is caught, so a missing status is
     * skipped and this is returned. Other exceptions propagate.
     */
    default FabricMirroredDatabaseTable hasTableMirroringStatus(Supplier<?> supplier) {
        try {
            this.setReference(MicrosoftFabricKosTerms.hasTableMirroringStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
