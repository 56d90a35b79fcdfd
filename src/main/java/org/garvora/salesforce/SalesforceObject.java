/*
 * A Salesforce object (sObject) and its fields.
 */
package org.garvora.salesforce;

import java.util.function.Supplier;

import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent hasField links from an object to its fields, accepting a SalesforceField, a Jena
 * Resource, a String, an iterable or a supplier.
 */
public interface SalesforceObject extends KosStatefulResourceGenerator, Resource {

    default SalesforceObject hasField(SalesforceField reference) {
        // The cast throws ClassCastException if setReference returns anything that is not a
        // SalesforceObject.
        return (SalesforceObject) this.setReference(SalesforceKosTerms.hasField, reference);
    }

    default SalesforceObject hasField(org.apache.jena.rdf.model.Resource reference) {
        return (SalesforceObject) this.setReference(SalesforceKosTerms.hasField, reference);
    }

    default SalesforceObject hasField(String reference) {
        return (SalesforceObject) this.setReference(SalesforceKosTerms.hasField, reference);
    }

    default SalesforceObject hasField(Iterable<?> references) {
        // One setReference call per element in iteration order; an empty iterable makes none.
        references.forEach(value -> this.setReference(SalesforceKosTerms.hasField, value));
        return this;
    }

    default SalesforceObject hasField(Supplier<?> supplier) {
        try {
            // A NullPointerException from the supplier or from setReference is swallowed, and this
            // is still returned.
            this.setReference(SalesforceKosTerms.hasField, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
