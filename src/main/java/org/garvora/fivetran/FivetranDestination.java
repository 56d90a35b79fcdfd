/*
 * A Fivetran destination: the warehouse a group syncs into.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.FivetranKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Database;
import org.garvora.kos.Resource;

/**
 * Every setter passes through setReference or setLiteral of the implementing generator, so nothing
 * is written until emit; the casts hold when that method returns this, as
 * KosStatefulResourceGeneratorImpl does.
 */
public interface FivetranDestination extends KosStatefulResourceGenerator, Resource {

    /**
     * The enum is stored through setReference, which links to getTerm() when the value is a
     * KosTermEnum.
     */
    default FivetranDestination hasDestinationType(FivetranKosTerms.FivetranDestinationTypeEnum reference) {
        return (FivetranDestination) this.setReference(FivetranKosTerms.hasDestinationType, reference);
    }

    default FivetranDestination hasDestinationType(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranDestination) this.setReference(FivetranKosTerms.hasDestinationType, reference);
    }

    /**
     * The string itself becomes the IRI of the linked resource.
     */
    default FivetranDestination hasDestinationType(String reference) {
        return (FivetranDestination) this.setReference(FivetranKosTerms.hasDestinationType, reference);
    }

    /**
     * Adds one triple per element, each handled like a single argument; null elements and an empty
     * iterable add nothing.
     */
    default FivetranDestination hasDestinationType(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasDestinationType, value));
        return this;
    }

    /**
     * Calls get() now, not at emit; a null result adds nothing, and a NullPointerException from a
     * null supplier or from get() is swallowed.
     */
    default FivetranDestination hasDestinationType(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasDestinationType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default FivetranDestination hasSetupStatus(FivetranKosTerms.FivetranSetupStateEnum reference) {
        return (FivetranDestination) this.setReference(FivetranKosTerms.hasSetupStatus, reference);
    }

    default FivetranDestination hasSetupStatus(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranDestination) this.setReference(FivetranKosTerms.hasSetupStatus, reference);
    }

    default FivetranDestination hasSetupStatus(String reference) {
        return (FivetranDestination) this.setReference(FivetranKosTerms.hasSetupStatus, reference);
    }

    default FivetranDestination hasSetupStatus(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.hasSetupStatus, value));
        return this;
    }

    /**
     * Same immediate lookup as hasDestinationType(Supplier): a NullPointerException leaves the
     * status unset and still returns this.
     */
    default FivetranDestination hasSetupStatus(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.hasSetupStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * A Database that is a KosStatefulResourceGenerator is linked through its wrapped resource.
     */
    default FivetranDestination isDestinationFor(Database reference) {
        return (FivetranDestination) this.setReference(FivetranKosTerms.isDestinationFor, reference);
    }

    default FivetranDestination isDestinationFor(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranDestination) this.setReference(FivetranKosTerms.isDestinationFor, reference);
    }

    default FivetranDestination isDestinationFor(String reference) {
        return (FivetranDestination) this.setReference(FivetranKosTerms.isDestinationFor, reference);
    }

    default FivetranDestination isDestinationFor(Iterable<?> references) {
        references.forEach(value -> this.setReference(FivetranKosTerms.isDestinationFor, value));
        return this;
    }

    default FivetranDestination isDestinationFor(Supplier<?> supplier) {
        try {
            this.setReference(FivetranKosTerms.isDestinationFor, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * A String becomes a typed xsd:string literal via createTypedLiteral.
     */
    default FivetranDestination region(String literal) {
        return (FivetranDestination) this.setLiteral(FivetranKosTerms.region, literal);
    }

    /**
     * A Jena Literal is added unchanged, keeping its own datatype or language.
     */
    default FivetranDestination region(Literal literal) {
        return (FivetranDestination) this.setLiteral(FivetranKosTerms.region, literal);
    }

    /**
     * Each element becomes its own region triple; Literal elements are kept, others are typed by
     * their Java class, for example an Integer 5 as xsd:int.
     */
    default FivetranDestination region(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(FivetranKosTerms.region, value));
        return this;
    }

    /**
     * No region is set when the supplier is null, returns null, or throws a NullPointerException.
     */
    default FivetranDestination region(Supplier<?> supplier) {
        try {
            this.setLiteral(FivetranKosTerms.region, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
