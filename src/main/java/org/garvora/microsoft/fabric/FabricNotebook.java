/*
 * A Fabric notebook and its definition, which can carry refresh schedules.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.azure.SchedulableResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares only the definition setters itself; everything else comes from the extended interfaces.
 */
public interface FabricNotebook extends KosStatefulResourceGenerator, FabricResource, SchedulableResource, Resource {

    /**
     * The String and Literal variants call setLiteral under the definition term and cast the
     * result back so calls can chain.
     */
    default FabricNotebook definition(String literal) {
        return (FabricNotebook) this.setLiteral(MicrosoftFabricKosTerms.definition, literal);
    }

    default FabricNotebook definition(Literal literal) {
        return (FabricNotebook) this.setLiteral(MicrosoftFabricKosTerms.definition, literal);
    }

    /**
     * Adds each element as its own definition literal and returns this.
     */
    default FabricNotebook definition(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.definition, value));
        return this;
    }

    /**
     * A NullPointerException from supplier.get() or setLiteral is caught and this is returned, so
     * a missing definition is skipped. Other exceptions propagate.
     */
    default FabricNotebook definition(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.definition, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
