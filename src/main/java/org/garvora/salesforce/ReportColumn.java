/*
 * A detail column of a Salesforce report.
 */
package org.garvora.salesforce;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chainable setters for two properties: the fullyQualifiedName literal goes through setLiteral,
 * and the hasColumnType reference goes through setReference.
 */
public interface ReportColumn extends KosStatefulResourceGenerator, Resource {

    default ReportColumn fullyQualifiedName(String literal) {
        // The single-value overloads cast the setter's result, which succeeds only if that result
        // implements ReportColumn.
        return (ReportColumn) this.setLiteral(SalesforceKosTerms.fullyQualifiedName, literal);
    }

    default ReportColumn fullyQualifiedName(Literal literal) {
        return (ReportColumn) this.setLiteral(SalesforceKosTerms.fullyQualifiedName, literal);
    }

    default ReportColumn fullyQualifiedName(Iterable<?> literals) {
        // Calls setLiteral once per element, in iteration order. A null Iterable throws.
        literals.forEach(value -> this.setLiteral(SalesforceKosTerms.fullyQualifiedName, value));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from get or from setLiteral is swallowed, and
     * this is returned either way.
     */
    default ReportColumn fullyQualifiedName(Supplier<?> supplier) {
        try {
            this.setLiteral(SalesforceKosTerms.fullyQualifiedName, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Accepts a value of the SalesforceKosTerms.ReportColumnTypeEnum, alongside a Jena Resource or
     * a String. All three go to setReference with the same hasColumnType predicate.
     */
    default ReportColumn hasColumnType(SalesforceKosTerms.ReportColumnTypeEnum reference) {
        return (ReportColumn) this.setReference(SalesforceKosTerms.hasColumnType, reference);
    }

    default ReportColumn hasColumnType(org.apache.jena.rdf.model.Resource reference) {
        return (ReportColumn) this.setReference(SalesforceKosTerms.hasColumnType, reference);
    }

    default ReportColumn hasColumnType(String reference) {
        return (ReportColumn) this.setReference(SalesforceKosTerms.hasColumnType, reference);
    }

    default ReportColumn hasColumnType(Iterable<?> references) {
        // Calls setReference once per element, so each element is handed over separately. A null
        // Iterable is not caught.
        references.forEach(value -> this.setReference(SalesforceKosTerms.hasColumnType, value));
        return this;
    }

    /**
     * Like the literal variant, any NullPointerException from the supplier, get or setReference is
     * ignored and this is returned.
     */
    default ReportColumn hasColumnType(Supplier<?> supplier) {
        try {
            this.setReference(SalesforceKosTerms.hasColumnType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
