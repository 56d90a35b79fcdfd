/*
 * A value set of a Fabric variable library and its cells.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for a value set. valueSetName adds literals and hasValueSetCell adds references,
 * each through the generator base's setLiteral or setReference. Each returns the value set so
 * calls can chain.
 */
public interface ValueSet extends KosStatefulResourceGenerator, Resource {

    default ValueSet valueSetName(String literal) {
        // A bare null argument is ambiguous across these four overloads and needs a cast.
        return (ValueSet) this.setLiteral(MicrosoftFabricKosTerms.valueSetName, literal);
    }

    default ValueSet valueSetName(Literal literal) {
        return (ValueSet) this.setLiteral(MicrosoftFabricKosTerms.valueSetName, literal);
    }

    default ValueSet valueSetName(Iterable<?> literals) {
        // Calls setLiteral once per element, in order. An empty Iterable adds nothing; a null one
        // throws NullPointerException.
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.valueSetName, value));
        return this;
    }

    default ValueSet valueSetName(Supplier<?> supplier) {
        try {
            // A NullPointerException from get() or setLiteral is swallowed and the value skipped.
            // This also covers a null supplier. Other exceptions propagate.
            this.setLiteral(MicrosoftFabricKosTerms.valueSetName, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * This term has no enum overload; any Jena Resource is accepted.
     */
    default ValueSet hasValueSetCell(org.apache.jena.rdf.model.Resource reference) {
        return (ValueSet) this.setReference(MicrosoftFabricKosTerms.hasValueSetCell, reference);
    }

    default ValueSet hasValueSetCell(String reference) {
        return (ValueSet) this.setReference(MicrosoftFabricKosTerms.hasValueSetCell, reference);
    }

    default ValueSet hasValueSetCell(Iterable<?> references) {
        references.forEach(value -> this.setReference(MicrosoftFabricKosTerms.hasValueSetCell, value));
        return this;
    }

    default ValueSet hasValueSetCell(Supplier<?> supplier) {
        // Handles NullPointerException the same way as the valueSetName Supplier overload.
        try {
            this.setReference(MicrosoftFabricKosTerms.hasValueSetCell, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
