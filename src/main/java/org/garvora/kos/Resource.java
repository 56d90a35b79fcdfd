/*
 * The root of every KOS resource: its identity, names and provenance.
 */
package org.garvora.kos;

import java.net.URI;
import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Root interface whose default methods are fluent setters. Each property has four overloads: a
 * single typed value, a ready Jena Literal or Resource, an Iterable of values, and a Supplier. All
 * of them feed setLiteral or setReference with one KosTerms property.
 */
public interface Resource extends KosStatefulResourceGenerator {

    /**
     * Single-value overloads return the result of setLiteral cast to Resource, so a chain
     * continues on whatever object that call hands back.
     */
    default Resource localId(String literal) {
        return (Resource) this.setLiteral(KosTerms.localId, literal);
    }

    default Resource localId(Literal literal) {
        return (Resource) this.setLiteral(KosTerms.localId, literal);
    }

    /**
     * Calls setLiteral once per element, in iteration order, with the same property; three values
     * make three calls and an empty Iterable makes none. It returns this rather than a setLiteral
     * result, and a null Iterable throws NullPointerException before anything is set.
     */
    default Resource localId(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.localId, value));
        return this;
    }

    /**
     * supplier.get() runs inside the try, so a null supplier, a supplier that throws
     * NullPointerException, or a setLiteral call that throws it all end quietly with this
     * returned. Any other exception propagates.
     */
    default Resource localId(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.localId, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Same four-overload pattern as localId, keyed on KosTerms.title.
     */
    default Resource title(String literal) {
        return (Resource) this.setLiteral(KosTerms.title, literal);
    }

    default Resource title(Literal literal) {
        return (Resource) this.setLiteral(KosTerms.title, literal);
    }

    default Resource title(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.title, value));
        return this;
    }

    default Resource title(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.title, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The description and summary setters follow the localId pattern with their own KosTerms
     * properties.
     */
    default Resource description(String literal) {
        return (Resource) this.setLiteral(KosTerms.description, literal);
    }

    default Resource description(Literal literal) {
        return (Resource) this.setLiteral(KosTerms.description, literal);
    }

    default Resource description(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.description, value));
        return this;
    }

    default Resource description(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.description, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Resource summary(String literal) {
        return (Resource) this.setLiteral(KosTerms.summary, literal);
    }

    default Resource summary(Literal literal) {
        return (Resource) this.setLiteral(KosTerms.summary, literal);
    }

    default Resource summary(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.summary, value));
        return this;
    }

    default Resource summary(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.summary, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * created and lastModified take an XSDDateTime for the typed overload instead of a String.
     * Their Literal, Iterable and Supplier overloads accept any value, as localId's do.
     */
    default Resource created(XSDDateTime literal) {
        return (Resource) this.setLiteral(KosTerms.created, literal);
    }

    default Resource created(Literal literal) {
        return (Resource) this.setLiteral(KosTerms.created, literal);
    }

    default Resource created(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.created, value));
        return this;
    }

    default Resource created(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.created, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Resource lastModified(XSDDateTime literal) {
        return (Resource) this.setLiteral(KosTerms.lastModified, literal);
    }

    default Resource lastModified(Literal literal) {
        return (Resource) this.setLiteral(KosTerms.lastModified, literal);
    }

    default Resource lastModified(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.lastModified, value));
        return this;
    }

    default Resource lastModified(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.lastModified, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Jena's Resource is written fully qualified because this interface's own name, Resource,
     * hides it. Values here go to setReference instead of setLiteral.
     */
    default Resource createdBy(org.apache.jena.rdf.model.Resource reference) {
        return (Resource) this.setReference(KosTerms.createdBy, reference);
    }

    /**
     * The String is handed to setReference as is; this method does no conversion.
     */
    default Resource createdBy(String reference) {
        return (Resource) this.setReference(KosTerms.createdBy, reference);
    }

    /**
     * One setReference call per element; the Iterable is untyped, so mixed value types are passed
     * through. Returns this.
     */
    default Resource createdBy(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.createdBy, value));
        return this;
    }

    default Resource createdBy(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.createdBy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * lastModifiedBy mirrors createdBy, keyed on KosTerms.lastModifiedBy.
     */
    default Resource lastModifiedBy(org.apache.jena.rdf.model.Resource reference) {
        return (Resource) this.setReference(KosTerms.lastModifiedBy, reference);
    }

    default Resource lastModifiedBy(String reference) {
        return (Resource) this.setReference(KosTerms.lastModifiedBy, reference);
    }

    default Resource lastModifiedBy(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.lastModifiedBy, value));
        return this;
    }

    default Resource lastModifiedBy(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.lastModifiedBy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * A java.net.URI goes to setLiteral, unlike createdBy, which uses setReference.
     */
    default Resource externalUrl(URI literal) {
        return (Resource) this.setLiteral(KosTerms.externalUrl, literal);
    }

    default Resource externalUrl(Literal literal) {
        return (Resource) this.setLiteral(KosTerms.externalUrl, literal);
    }

    default Resource externalUrl(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(KosTerms.externalUrl, value));
        return this;
    }

    /**
     * As in every Supplier overload, a NullPointerException from get() or from setLiteral is
     * dropped and this is returned.
     */
    default Resource externalUrl(Supplier<?> supplier) {
        try {
            this.setLiteral(KosTerms.externalUrl, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
