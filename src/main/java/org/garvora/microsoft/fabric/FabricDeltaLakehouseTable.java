/*
 * A Delta table managed in a Fabric lakehouse.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds serverName setters to a Fabric table. The String and Literal forms cast setLiteral's result
 * back to this type, which throws ClassCastException if setLiteral returns anything else.
 */
public interface FabricDeltaLakehouseTable extends KosStatefulResourceGenerator, FabricTable, Resource {

    default FabricDeltaLakehouseTable serverName(String literal) {
        return (FabricDeltaLakehouseTable) this.setLiteral(KosTerms.serverName, literal);
    }

    default FabricDeltaLakehouseTable serverName(Literal literal) {
        return (FabricDeltaLakehouseTable) this.setLiteral(KosTerms.serverName, literal);
    }

    /**
     * Calls setLiteral once per element in iteration order; an empty Iterable sets nothing, and
     * the method returns this.
     */
    default FabricDeltaLakehouseTable serverName(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.serverName, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from get() or from setLiteral is caught and
     * dropped, so the chain continues when no server name is available.
     */
    default FabricDeltaLakehouseTable serverName(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.serverName, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
