/*
 * A DMS endpoint: the source or target database of a migration.
 */
package org.garvora.aws.dms;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSDmsKosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Gives a DMS endpoint generator fluent setters for endpointStatus, endpointType and
 * engineDisplayName of AWSDmsKosTerms. It also inherits the amazonResourceNumber, region and
 * hasAccessControlList setters from AwsResource. Each property has String, Literal, Iterable and
 * Supplier overloads. All of them pass their fixed term to setLiteral and return an Endpoint, so
 * calls chain.
 */
public interface Endpoint extends KosStatefulResourceGenerator, AwsResource, Resource {

    default Endpoint endpointStatus(String literal) {
        return (Endpoint) this.setLiteral(AWSDmsKosTerms.endpointStatus, literal);
    }

    default Endpoint endpointStatus(Literal literal) {
        return (Endpoint) this.setLiteral(AWSDmsKosTerms.endpointStatus, literal);
    }

    /**
     * Each element gets its own setLiteral call under endpointStatus, in iteration order. An empty
     * iterable writes nothing, and a null one throws from forEach.
     */
    default Endpoint endpointStatus(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDmsKosTerms.endpointStatus, value));
        return this;
    }

    /**
     * Catches only NullPointerException. A supplier whose getter chain meets null therefore skips
     * the property, while any other exception reaches the caller.
     */
    default Endpoint endpointStatus(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDmsKosTerms.endpointStatus, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Endpoint endpointType(String literal) {
        return (Endpoint) this.setLiteral(AWSDmsKosTerms.endpointType, literal);
    }

    default Endpoint endpointType(Literal literal) {
        return (Endpoint) this.setLiteral(AWSDmsKosTerms.endpointType, literal);
    }

    default Endpoint endpointType(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDmsKosTerms.endpointType, value));
        return this;
    }

    default Endpoint endpointType(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDmsKosTerms.endpointType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * A bare null argument does not compile here, because it fits all four overloads; the same
     * holds for every property of this interface.
     */
    default Endpoint engineDisplayName(String literal) {
        return (Endpoint) this.setLiteral(AWSDmsKosTerms.engineDisplayName, literal);
    }

    default Endpoint engineDisplayName(Literal literal) {
        return (Endpoint) this.setLiteral(AWSDmsKosTerms.engineDisplayName, literal);
    }

    default Endpoint engineDisplayName(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDmsKosTerms.engineDisplayName, value));
        return this;
    }

    default Endpoint engineDisplayName(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDmsKosTerms.engineDisplayName, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
