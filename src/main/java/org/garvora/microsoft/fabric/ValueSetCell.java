/*
 * The value a value set gives one variable of a Fabric variable library.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for a value set cell: overridesVariable references a variable and value adds
 * literals. Each passes through setReference or setLiteral and returns the cell for chaining.
 */
public interface ValueSetCell extends KosStatefulResourceGenerator, Resource {

    default ValueSetCell overridesVariable(org.apache.jena.rdf.model.Resource reference) {
        // A bare null argument is ambiguous among these overloads and needs a cast.
        return (ValueSetCell) this.setReference(MicrosoftFabricKosTerms.overridesVariable, reference);
    }

    default ValueSetCell overridesVariable(String reference) {
        return (ValueSetCell) this.setReference(MicrosoftFabricKosTerms.overridesVariable, reference);
    }

    default ValueSetCell overridesVariable(Iterable<?> references) {
        // Adds one overridesVariable reference per element, in iteration order; an empty Iterable
        // adds nothing.
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.overridesVariable, value));
        return this;
    }

    default ValueSetCell overridesVariable(Supplier<?> supplier) {
        try {
            // A null supplier or a NullPointerException from setReference leaves the cell
            // unchanged; other exceptions propagate.
            this.setReference(MicrosoftFabricKosTerms.overridesVariable, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default ValueSetCell value(String literal) {
        // Uses MicrosoftFabricKosTerms.value, the same term that Variable.value writes.
        return (ValueSetCell) this.setLiteral(MicrosoftFabricKosTerms.value, literal);
    }

    default ValueSetCell value(Literal literal) {
        return (ValueSetCell) this.setLiteral(MicrosoftFabricKosTerms.value, literal);
    }

    default ValueSetCell value(Iterable<?> literals) {
        // Each element goes to setLiteral in turn; a null Iterable throws NullPointerException.
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.value, value));
        return this;
    }

    default ValueSetCell value(Supplier<?> supplier) {
        try {
            // Any NullPointerException here is dropped and the cell is returned.
            this.setLiteral(MicrosoftFabricKosTerms.value, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
