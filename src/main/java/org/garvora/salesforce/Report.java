/*
 * A Salesforce report.
 */
package org.garvora.salesforce;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable setters for the reportType literal. Each overload forwards to setLiteral and returns a
 * Report.
 */
public interface Report extends KosStatefulResourceGenerator, Resource {

    default Report reportType(String literal) {
        // The cast holds only if setLiteral returns an object implementing Report.
        return (Report) this.setLiteral(SalesforceKosTerms.reportType, literal);
    }

    default Report reportType(Literal literal) {
        return (Report) this.setLiteral(SalesforceKosTerms.reportType, literal);
    }

    default Report reportType(Iterable<?> literals) {
        // Calls setLiteral once per element, in iteration order. A null Iterable throws here.
        literals.forEach(value -> this.setLiteral(SalesforceKosTerms.reportType, value));
        return this;
    }

    /**
     * A NullPointerException raised by a null supplier, by get or by setLiteral is caught and
     * dropped, and this is returned either way.
     */
    default Report reportType(Supplier<?> supplier) {
        try {
            this.setLiteral(SalesforceKosTerms.reportType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
