/*
 * Fluent setters for a Teradata database resource. Three size properties (permanent, spool and
 * temporary space) and four containment links (functions, stored procedures, triggers,
 * user-defined types) each get a family of overloads. Every overload funnels into the inherited
 * setLiteral or setReference with the matching TeradataKosTerms property. The Iterable and
 * Supplier forms loop over their values or defer fetching them before delegating, and every
 * overload returns a TeradataDatabase so calls can be chained.
 */
package org.garvora.teradata;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.TeradataKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.Database;
import org.garvora.kos.NetworkConnectedResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

/**
 * Combining the generator interface, which supplies setLiteral and setReference, with the KOS type
 * interfaces lets one object carry these Teradata properties next to those declared by the other
 * interfaces.
 */
public interface TeradataDatabase extends KosStatefulResourceGenerator,Database,Resource,DataResource,TabularDataSource,NetworkConnectedResource {
    /**
     * Casts the result of setLiteral back to TeradataDatabase so a chain keeps the Teradata
     * methods; this works only when setLiteral returns an object of this type, otherwise a
     * ClassCastException is thrown.
     */
    default TeradataDatabase permanentSpace(Long literal) { return (TeradataDatabase)setLiteral(TeradataKosTerms.permanentSpace, literal); }
    default TeradataDatabase permanentSpace(Literal literal) { return (TeradataDatabase)setLiteral(TeradataKosTerms.permanentSpace, literal); }
    /**
     * Calls setLiteral once per element, in iteration order, and returns this directly rather than
     * any setter result. An empty iterable leaves the resource untouched, and a null iterable
     * throws NullPointerException at forEach.
     */
    default TeradataDatabase permanentSpace(Iterable<Literal> literals) { literals.forEach(lit -> this.setLiteral(TeradataKosTerms.permanentSpace, lit)); return this; }
    /**
     * The supplier is evaluated here, not by the caller. If supplier.get() throws, setLiteral is
     * never reached and the method still returns this.
     */
    default TeradataDatabase permanentSpace(Supplier<Literal> supplier) {
        try {
            this.setLiteral(TeradataKosTerms.permanentSpace, supplier.get());
            // The early return and the final return both yield this, so the caller cannot tell
            // whether a value was stored.
            return this;
        } catch (NullPointerException e) { //ignore exception
        } catch (Throwable e) { //ignore exception
        }
        // Reached only when the try block threw. Because Throwable is caught, every failure is
        // swallowed, Errors included.
        return this;
    }
    /**
     * Same four overloads as permanentSpace, writing the spoolSpace property instead.
     */
    default TeradataDatabase spoolSpace(Long literal) { return (TeradataDatabase)setLiteral(TeradataKosTerms.spoolSpace, literal); }
    default TeradataDatabase spoolSpace(Literal literal) { return (TeradataDatabase)setLiteral(TeradataKosTerms.spoolSpace, literal); }
    default TeradataDatabase spoolSpace(Iterable<Literal> literals) { literals.forEach(lit -> this.setLiteral(TeradataKosTerms.spoolSpace, lit)); return this; }
    default TeradataDatabase spoolSpace(Supplier<Literal> supplier) {
        try {
            this.setLiteral(TeradataKosTerms.spoolSpace, supplier.get());
            return this;
        } catch (NullPointerException e) { //ignore exception
        } catch (Throwable e) { //ignore exception
        }
        return this;
    }
    /**
     * Same four overloads again, writing temporarySpace.
     */
    default TeradataDatabase temporarySpace(Long literal) { return (TeradataDatabase)setLiteral(TeradataKosTerms.temporarySpace, literal); }
    default TeradataDatabase temporarySpace(Literal literal) { return (TeradataDatabase)setLiteral(TeradataKosTerms.temporarySpace, literal); }
    default TeradataDatabase temporarySpace(Iterable<Literal> literals) { literals.forEach(lit -> this.setLiteral(TeradataKosTerms.temporarySpace, lit)); return this; }
    default TeradataDatabase temporarySpace(Supplier<Literal> supplier) {
        try {
            this.setLiteral(TeradataKosTerms.temporarySpace, supplier.get());
            return this;
        } catch (NullPointerException e) { //ignore exception
        } catch (Throwable e) { //ignore exception
        }
        return this;
    }

    /**
     * A typed Teradata function, a raw Jena resource and a string all pass straight to
     * setReference with containsFunction, and the result is cast as in the literal setters.
     */
    default TeradataDatabase containsFunction(TeradataFunction reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsFunction, reference); }
    default TeradataDatabase containsFunction(org.apache.jena.rdf.model.Resource reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsFunction, reference); }
    default TeradataDatabase containsFunction(String reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsFunction, reference); }
    /**
     * Each string goes to setReference separately, so a list of three names makes three
     * setReference calls on the same property.
     */
    default TeradataDatabase containsFunction(Iterable<String> references) { references.forEach(ref -> this.setReference(TeradataKosTerms.containsFunction, ref)); return this; }
    /**
     * Unlike the literal Supplier overloads, only NullPointerException is swallowed here; any
     * other exception from the supplier or from setReference reaches the caller.
     */
    default TeradataDatabase containsFunction(Supplier<String> supplier) {
        try {
            this.setReference(TeradataKosTerms.containsFunction, supplier.get());
        } catch (NullPointerException e) { //ignore exception
        }
        // Returned both after a successful set and after a swallowed NullPointerException.
        return this;
    }
    /**
     * containsStoredProcedure, containsTrigger and containsUserDefinedType repeat the
     * containsFunction overloads, differing only in the typed parameter and the TeradataKosTerms
     * property.
     */
    default TeradataDatabase containsStoredProcedure(TeradataStoredProcedure reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsStoredProcedure, reference); }
    default TeradataDatabase containsStoredProcedure(org.apache.jena.rdf.model.Resource reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsStoredProcedure, reference); }
    default TeradataDatabase containsStoredProcedure(String reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsStoredProcedure, reference); }
    default TeradataDatabase containsStoredProcedure(Iterable<String> references) { references.forEach(ref -> this.setReference(TeradataKosTerms.containsStoredProcedure, ref)); return this; }
    default TeradataDatabase containsStoredProcedure(Supplier<String> supplier) {
        try {
            this.setReference(TeradataKosTerms.containsStoredProcedure, supplier.get());
        } catch (NullPointerException e) { //ignore exception
        }
        return this;
    }
    default TeradataDatabase containsTrigger(TeradataTrigger reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsTrigger, reference); }
    default TeradataDatabase containsTrigger(org.apache.jena.rdf.model.Resource reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsTrigger, reference); }
    default TeradataDatabase containsTrigger(String reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsTrigger, reference); }
    default TeradataDatabase containsTrigger(Iterable<String> references) { references.forEach(ref -> this.setReference(TeradataKosTerms.containsTrigger, ref)); return this; }
    default TeradataDatabase containsTrigger(Supplier<String> supplier) {
        try {
            this.setReference(TeradataKosTerms.containsTrigger, supplier.get());
        } catch (NullPointerException e) { //ignore exception
        }
        return this;
    }
    default TeradataDatabase containsUserDefinedType(TeradataUserDefinedType reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsUserDefinedType, reference); }
    default TeradataDatabase containsUserDefinedType(org.apache.jena.rdf.model.Resource reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsUserDefinedType, reference); }
    default TeradataDatabase containsUserDefinedType(String reference) { return (TeradataDatabase)setReference(TeradataKosTerms.containsUserDefinedType, reference); }
    default TeradataDatabase containsUserDefinedType(Iterable<String> references) { references.forEach(ref -> this.setReference(TeradataKosTerms.containsUserDefinedType, ref)); return this; }
    default TeradataDatabase containsUserDefinedType(Supplier<String> supplier) {
        try {
            this.setReference(TeradataKosTerms.containsUserDefinedType, supplier.get());
        } catch (NullPointerException e) { //ignore exception
        }
        return this;
    }
}
