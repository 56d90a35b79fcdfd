/*
 * Adds fluent setters for four metric-view properties to a resource type that combines view,
 * table, data-resource and taggable interfaces: filter, materializationEnabled, sourceTable and
 * sourceTableType. Every setter writes through setLiteral with the matching DatabricksKosTerms
 * term and returns the view, so calls can be chained. Each property has four overloads. One takes
 * a plain value and one a prebuilt Literal. One takes an Iterable whose elements are each passed
 * to setLiteral, and one a Supplier whose value is computed only when the setter runs.
 */
package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DatabricksKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseView;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;
import org.garvora.kos.TabularQueryResource;

public  interface DatabricksMetricView  extends KosStatefulResourceGenerator , DatabricksResource , DatabricksTable , DatabaseView , TabularQueryResource , DataResource , Table , Resource , DatabricksTaggable, DatabaseTable {
    /**
     * Casts the result of setLiteral back to DatabricksMetricView so that chained calls keep this
     * type.
     */
    default DatabricksMetricView filter(String literal) { return (DatabricksMetricView) setLiteral(DatabricksKosTerms.filter, literal); }

    default DatabricksMetricView filter(Literal literal) { return (DatabricksMetricView) setLiteral(DatabricksKosTerms.filter, literal); }

    /**
     * Each element goes to setLiteral as given, in iteration order. An empty Iterable makes no
     * call, and this overload returns this rather than any result of setLiteral.
     */
    default DatabricksMetricView filter(Iterable literals) { literals.forEach(lit -> setLiteral(DatabricksKosTerms.filter, lit)); return this; }

    /**
     * Any Throwable from supplier.get() or setLiteral is caught and this is returned, so a failing
     * supplier never breaks a chain. If get() throws, setLiteral is not called at all for that
     * call.
     */
    default DatabricksMetricView filter(Supplier supplier) {
        try { setLiteral(DatabricksKosTerms.filter, supplier.get()); return this; }
        catch(NullPointerException e) { return this; }
        catch (Throwable e) { return this; }
    }

    /**
     * Takes a Boolean rather than a String; the Literal, Iterable and Supplier overloads follow
     * the same pattern as filter.
     */
    default DatabricksMetricView materializationEnabled(Boolean literal) { return (DatabricksMetricView) setLiteral(DatabricksKosTerms.materializationEnabled, literal); }

    default DatabricksMetricView materializationEnabled(Literal literal) { return (DatabricksMetricView) setLiteral(DatabricksKosTerms.materializationEnabled, literal); }

    default DatabricksMetricView materializationEnabled(Iterable literals) { literals.forEach(lit -> setLiteral(DatabricksKosTerms.materializationEnabled, lit)); return this; }

    default DatabricksMetricView materializationEnabled(Supplier supplier) {
        try { setLiteral(DatabricksKosTerms.materializationEnabled, supplier.get()); return this; }
        catch(NullPointerException e) { return this; }
        catch (Throwable e) { return this; }
    }

    /**
     * Same four-overload pattern as filter, writing the sourceTable term.
     */
    default DatabricksMetricView sourceTable(String literal) { return (DatabricksMetricView) setLiteral(DatabricksKosTerms.sourceTable, literal); }

    default DatabricksMetricView sourceTable(Literal literal) { return (DatabricksMetricView) setLiteral(DatabricksKosTerms.sourceTable, literal); }

    default DatabricksMetricView sourceTable(Iterable literals) { literals.forEach(lit -> setLiteral(DatabricksKosTerms.sourceTable, lit)); return this; }

    default DatabricksMetricView sourceTable(Supplier supplier) {
        try { setLiteral(DatabricksKosTerms.sourceTable, supplier.get()); return this; }
        catch(NullPointerException e) { return this; }
        catch (Throwable e) { return this; }
    }

    /**
     * Same four-overload pattern again, writing the sourceTableType term.
     */
    default DatabricksMetricView sourceTableType(String literal) { return (DatabricksMetricView) setLiteral(DatabricksKosTerms.sourceTableType, literal); }

    default DatabricksMetricView sourceTableType(Literal literal) { return (DatabricksMetricView) setLiteral(DatabricksKosTerms.sourceTableType, literal); }

    default DatabricksMetricView sourceTableType(Iterable literals) { literals.forEach(lit -> setLiteral(DatabricksKosTerms.sourceTableType, lit)); return this; }

    default DatabricksMetricView sourceTableType(Supplier supplier) {
        try { setLiteral(DatabricksKosTerms.sourceTableType, supplier.get()); return this; }
        catch(NullPointerException e) { return this; }
        catch (Throwable e) { return this; }
    }
}
