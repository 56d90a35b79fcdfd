/*
 * A grouping column of a Salesforce report.
 */
package org.garvora.salesforce;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable setters for three properties: fullyQualifiedName and groupingLevel are literals set
 * through setLiteral, and hasColumnType is a reference set through setReference. Every overload
 * returns a ReportGroupingColumn, so calls can be chained in any order.
 */
public interface ReportGroupingColumn extends KosStatefulResourceGenerator, Resource {

    default ReportGroupingColumn fullyQualifiedName(String literal) {
        // The cast succeeds only if setLiteral returns an object that implements
        // ReportGroupingColumn. The same holds for every single-value overload below.
        return (ReportGroupingColumn) this.setLiteral(SalesforceKosTerms.fullyQualifiedName, literal);
    }

    default ReportGroupingColumn fullyQualifiedName(Literal literal) {
        return (ReportGroupingColumn) this.setLiteral(SalesforceKosTerms.fullyQualifiedName, literal);
    }

    default ReportGroupingColumn fullyQualifiedName(Iterable<?> literals) {
        // Calls setLiteral once per element, in iteration order. Passing a null Iterable throws,
        // because only the Supplier overloads catch anything.
        literals.forEach(value -> this.setLiteral(SalesforceKosTerms.fullyQualifiedName, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from get or from setLiteral is swallowed, and
     * this is returned either way.
     */
    default ReportGroupingColumn fullyQualifiedName(Supplier<?> supplier) {
        try {
            this.setLiteral(SalesforceKosTerms.fullyQualifiedName, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes the boxed Integer and passes it as given to setLiteral under the groupingLevel
     * predicate. A ready-made Jena Literal can be passed through the next overload instead.
     */
    default ReportGroupingColumn groupingLevel(Integer literal) {
        return (ReportGroupingColumn) this.setLiteral(SalesforceKosTerms.groupingLevel, literal);
    }

    default ReportGroupingColumn groupingLevel(Literal literal) {
        return (ReportGroupingColumn) this.setLiteral(SalesforceKosTerms.groupingLevel, literal);
    }

    default ReportGroupingColumn groupingLevel(Iterable<?> literals) {
        // Each element is passed to setLiteral separately. Elements are typed as Object, so the
        // compiler does not check that they are integers.
        literals.forEach(value -> this.setLiteral(SalesforceKosTerms.groupingLevel, value));
        return this;
    }

    /**
     * get returns an unchecked value that goes straight to setLiteral. A NullPointerException
     * along the way is ignored and this is returned.
     */
    default ReportGroupingColumn groupingLevel(Supplier<?> supplier) {
        try {
            this.setLiteral(SalesforceKosTerms.groupingLevel, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Accepts a value of the SalesforceKosTerms.ReportColumnTypeEnum. Together with the Resource
     * and String overloads, it reaches setReference with the hasColumnType predicate.
     */
    default ReportGroupingColumn hasColumnType(SalesforceKosTerms.ReportColumnTypeEnum reference) {
        return (ReportGroupingColumn) this.setReference(SalesforceKosTerms.hasColumnType, reference);
    }

    /**
     * Takes a Jena Resource, written with its full name because the imported Resource is the
     * project's own type.
     */
    default ReportGroupingColumn hasColumnType(org.apache.jena.rdf.model.Resource reference) {
        return (ReportGroupingColumn) this.setReference(SalesforceKosTerms.hasColumnType, reference);
    }

    default ReportGroupingColumn hasColumnType(String reference) {
        return (ReportGroupingColumn) this.setReference(SalesforceKosTerms.hasColumnType, reference);
    }

    default ReportGroupingColumn hasColumnType(Iterable<?> references) {
        // Calls setReference once per element. A null Iterable is not caught.
        references.forEach(value -> this.setReference(SalesforceKosTerms.hasColumnType, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier, get or setReference is swallowed, and this is
     * returned.
     */
    default ReportGroupingColumn hasColumnType(Supplier<?> supplier) {
        try {
            this.setReference(SalesforceKosTerms.hasColumnType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
