/*
 * A Salesforce dashboard.
 */
package org.garvora.salesforce;

import java.util.function.Supplier;

import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable setters for the hasDashboardType reference. Each overload hands its value or values to
 * setReference and returns a Dashboard.
 */
public interface Dashboard extends KosStatefulResourceGenerator, Resource {

    default Dashboard hasDashboardType(org.apache.jena.rdf.model.Resource reference) {
        // The cast succeeds only if setReference returns an object that implements Dashboard.
        return (Dashboard) this.setReference(SalesforceKosTerms.hasDashboardType, reference);
    }

    default Dashboard hasDashboardType(String reference) {
        return (Dashboard) this.setReference(SalesforceKosTerms.hasDashboardType, reference);
    }

    default Dashboard hasDashboardType(Iterable<?> references) {
        // Calls setReference once per element in iteration order. A null Iterable throws, because
        // this path catches nothing.
        references.forEach(value -> this.setReference(SalesforceKosTerms.hasDashboardType, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from get or from setReference is swallowed, and
     * this is returned either way.
     */
    default Dashboard hasDashboardType(Supplier<?> supplier) {
        try {
            this.setReference(SalesforceKosTerms.hasDashboardType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
