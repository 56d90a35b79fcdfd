/*
 * A Fabric variable library and the name of its active value set.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setter for one property, the active value set name, stored as a literal; the type also
 * extends FabricResource. Each overload returns this type.
 */
public interface FabricVariableLibrary extends KosStatefulResourceGenerator, FabricResource, Resource {

    /**
     * The cast assumes setLiteral returns an object of this type.
     */
    default FabricVariableLibrary activeValueSetName(String literal) {
        return (FabricVariableLibrary) this.setLiteral(MicrosoftFabricKosTerms.activeValueSetName, literal);
    }

    default FabricVariableLibrary activeValueSetName(Literal literal) {
        return (FabricVariableLibrary) this.setLiteral(MicrosoftFabricKosTerms.activeValueSetName, literal);
    }

    /**
     * One setLiteral call per element, in order; empty input adds nothing.
     */
    default FabricVariableLibrary activeValueSetName(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.activeValueSetName, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or setLiteral is swallowed so the chain continues;
     * other exceptions escape.
     */
    default FabricVariableLibrary activeValueSetName(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.activeValueSetName, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
