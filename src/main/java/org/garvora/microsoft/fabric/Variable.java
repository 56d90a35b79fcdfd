/*
 * A variable of a Fabric variable library: its type, value and note.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for a variable: a type reference, value literals and note literals. Each overload
 * hands its term and value to setReference or setLiteral from the generator base. Each then
 * returns the variable for chaining.
 */
public interface Variable extends KosStatefulResourceGenerator, Resource {

    default Variable hasVariableType(org.apache.jena.rdf.model.Resource reference) {
        // The cast keeps the chain typed as Variable. A bare null argument is ambiguous among
        // these overloads.
        return (Variable) this.setReference(MicrosoftFabricKosTerms.hasVariableType, reference);
    }

    default Variable hasVariableType(String reference) {
        return (Variable) this.setReference(MicrosoftFabricKosTerms.hasVariableType, reference);
    }

    default Variable hasVariableType(Iterable<?> references) {
        // Adds one type reference per element, in iteration order. An empty Iterable adds nothing;
        // a null one throws NullPointerException.
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasVariableType, value));
        return this;
    }

    default Variable hasVariableType(Supplier<?> supplier) {
        try {
            // A NullPointerException from get() or setReference is caught and dropped, including
            // the one from a null supplier. Other exceptions propagate.
            this.setReference(MicrosoftFabricKosTerms.hasVariableType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Variable value(String literal) {
        // Writes MicrosoftFabricKosTerms.value, the same term that ValueSetCell.value uses for a
        // cell's value.
        return (Variable) this.setLiteral(MicrosoftFabricKosTerms.value, literal);
    }

    default Variable value(Literal literal) {
        return (Variable) this.setLiteral(MicrosoftFabricKosTerms.value, literal);
    }

    default Variable value(Iterable<?> literals) {
        // Each element reaches setLiteral separately, in order.
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.value, value));
        return this;
    }

    default Variable value(Supplier<?> supplier) {
        try {
            // If the supplier or setLiteral throws NullPointerException, no value is added and the
            // variable is still returned.
            this.setLiteral(MicrosoftFabricKosTerms.value, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Variable variableNote(String literal) {
        // Writes the note under its own term, variableNote.
        return (Variable) this.setLiteral(MicrosoftFabricKosTerms.variableNote, literal);
    }

    default Variable variableNote(Literal literal) {
        return (Variable) this.setLiteral(MicrosoftFabricKosTerms.variableNote, literal);
    }

    default Variable variableNote(Iterable<?> literals) {
        // Adds one note literal per element; an empty Iterable adds none.
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.variableNote, value));
        return this;
    }

    default Variable variableNote(Supplier<?> supplier) {
        try {
            // Swallows NullPointerException the same way the other Supplier overloads do; other
            // exceptions propagate.
            this.setLiteral(MicrosoftFabricKosTerms.variableNote, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
