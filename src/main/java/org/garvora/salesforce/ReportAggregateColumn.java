/*
 * An aggregate column of a Salesforce report.
 */
package org.garvora.salesforce;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable setters for the aggregateFormula literal. Each overload goes through setLiteral with
 * the same predicate and returns a ReportAggregateColumn.
 */
public interface ReportAggregateColumn extends KosStatefulResourceGenerator, Resource {

    default ReportAggregateColumn aggregateFormula(String literal) {
        // The cast succeeds only if setLiteral returns an object that implements
        // ReportAggregateColumn.
        return (ReportAggregateColumn) this.setLiteral(SalesforceKosTerms.aggregateFormula, literal);
    }

    default ReportAggregateColumn aggregateFormula(Literal literal) {
        return (ReportAggregateColumn) this.setLiteral(SalesforceKosTerms.aggregateFormula, literal);
    }

    default ReportAggregateColumn aggregateFormula(Iterable<?> literals) {
        // Calls setLiteral once per element, in iteration order. A null Iterable throws, since
        // nothing is caught on this path.
        literals.forEach(value -> this.setLiteral(SalesforceKosTerms.aggregateFormula, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from get or from setLiteral is swallowed, so
     * the call returns this whatever happens.
     */
    default ReportAggregateColumn aggregateFormula(Supplier<?> supplier) {
        try {
            this.setLiteral(SalesforceKosTerms.aggregateFormula, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
