/*
 * A field of a Salesforce object.
 */
package org.garvora.salesforce;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for the defaultValue and length terms, each overload giving back a
 * SalesforceField so calls can be chained.
 */
public interface SalesforceField extends KosStatefulResourceGenerator, Resource {

    default SalesforceField defaultValue(String literal) {
        // The cast throws ClassCastException if setLiteral returns something that is not a
        // SalesforceField.
        return (SalesforceField) this.setLiteral(SalesforceKosTerms.defaultValue, literal);
    }

    default SalesforceField defaultValue(Literal literal) {
        return (SalesforceField) this.setLiteral(SalesforceKosTerms.defaultValue, literal);
    }

    default SalesforceField defaultValue(Iterable<?> literals) {
        // setLiteral is called once per element in iteration order; an empty iterable makes no
        // call, and this is returned whatever those calls return.
        literals.forEach(value -> this.setLiteral(SalesforceKosTerms.defaultValue, value));
        return this;
    }

    default SalesforceField defaultValue(Supplier<?> supplier) {
        try {
            // A NullPointerException from the supplier or from setLiteral is swallowed, so the
            // method still returns this.
            this.setLiteral(SalesforceKosTerms.defaultValue, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default SalesforceField length(Integer literal) {
        return (SalesforceField) this.setLiteral(SalesforceKosTerms.length, literal);
    }

    default SalesforceField length(Literal literal) {
        return (SalesforceField) this.setLiteral(SalesforceKosTerms.length, literal);
    }

    default SalesforceField length(Iterable<?> literals) {
        // Same per-element rule as the Iterable overload of defaultValue.
        literals.forEach(value -> this.setLiteral(SalesforceKosTerms.length, value));
        return this;
    }

    default SalesforceField length(Supplier<?> supplier) {
        try {
            // Same swallowing of NullPointerException as defaultValue(Supplier).
            this.setLiteral(SalesforceKosTerms.length, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
