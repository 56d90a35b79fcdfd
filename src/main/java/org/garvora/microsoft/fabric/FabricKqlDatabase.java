/*
 * A KQL database of Fabric Real-Time Intelligence.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Unlike the eventstream, GraphQL API and lakehouse interfaces, this one extends only
 * KosStatefulResourceGenerator and Resource, not FabricResource.
 */
public interface FabricKqlDatabase extends KosStatefulResourceGenerator, Resource {

    default FabricKqlDatabase fabricId(String literal) {
        return (FabricKqlDatabase) this.setLiteral(MicrosoftFabricKosTerms.fabricId, literal);
    }

    default FabricKqlDatabase fabricId(Literal literal) {
        return (FabricKqlDatabase) this.setLiteral(MicrosoftFabricKosTerms.fabricId, literal);
    }

    /**
     * Passes each element to setLiteral under fabricId, in iteration order.
     */
    default FabricKqlDatabase fabricId(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.fabricId, value));
        return this;
    }

    /**
     * A NullPointerException thrown while getting or setting the value is swallowed, and this is
     * returned.
     */
    default FabricKqlDatabase fabricId(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.fabricId, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
