/*
 * A DMS replication instance that runs migration tasks.
 */
package org.garvora.aws.dms;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSDmsKosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Gives a DMS replication instance generator fluent setters for four AWSDmsKosTerms properties,
 * beside those it inherits from AwsResource. Each property has a typed overload: String, or
 * Integer for allocatedStorage and Boolean for publiclyAccessible. It also has Literal, Iterable
 * and Supplier overloads. All of them pass their fixed term to setLiteral and return a
 * ReplicationInstance, so calls chain.
 */
public interface ReplicationInstance extends KosStatefulResourceGenerator, AwsResource, Resource {

    /**
     * Takes an Integer rather than a String; how the number is typed in the stored literal is
     * decided by setLiteral.
     */
    default ReplicationInstance allocatedStorage(Integer literal) {
        return (ReplicationInstance) this.setLiteral(AWSDmsKosTerms.allocatedStorage, literal);
    }

    default ReplicationInstance allocatedStorage(Literal literal) {
        return (ReplicationInstance) this.setLiteral(AWSDmsKosTerms.allocatedStorage, literal);
    }

    default ReplicationInstance allocatedStorage(Iterable<?> literals) {
        // Elements are passed one by one as they are, without the Integer type of the single-value
        // overload. An empty iterable writes nothing.
        literals.forEach(value -> this.setLiteral(AWSDmsKosTerms.allocatedStorage, value));
        return this;
    }

    /**
     * Swallows only NullPointerException, so a getter chain in the supplier that meets null sets
     * nothing; other exceptions reach the caller.
     */
    default ReplicationInstance allocatedStorage(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDmsKosTerms.allocatedStorage, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default ReplicationInstance engineVersion(String literal) {
        return (ReplicationInstance) this.setLiteral(AWSDmsKosTerms.engineVersion, literal);
    }

    default ReplicationInstance engineVersion(Literal literal) {
        return (ReplicationInstance) this.setLiteral(AWSDmsKosTerms.engineVersion, literal);
    }

    default ReplicationInstance engineVersion(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDmsKosTerms.engineVersion, value));
        return this;
    }

    default ReplicationInstance engineVersion(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDmsKosTerms.engineVersion, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Takes a Boolean object, so a null Boolean variable reaches setLiteral as is. A bare null
     * literal does not compile, because all four overloads fit it.
     */
    default ReplicationInstance publiclyAccessible(Boolean literal) {
        return (ReplicationInstance) this.setLiteral(AWSDmsKosTerms.publiclyAccessible, literal);
    }

    default ReplicationInstance publiclyAccessible(Literal literal) {
        return (ReplicationInstance) this.setLiteral(AWSDmsKosTerms.publiclyAccessible, literal);
    }

    default ReplicationInstance publiclyAccessible(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDmsKosTerms.publiclyAccessible, value));
        return this;
    }

    default ReplicationInstance publiclyAccessible(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDmsKosTerms.publiclyAccessible, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The class name goes to setLiteral as a plain string, with no format check.
     */
    default ReplicationInstance replicationInstanceClass(String literal) {
        return (ReplicationInstance) this.setLiteral(AWSDmsKosTerms.replicationInstanceClass, literal);
    }

    default ReplicationInstance replicationInstanceClass(Literal literal) {
        return (ReplicationInstance) this.setLiteral(AWSDmsKosTerms.replicationInstanceClass, literal);
    }

    default ReplicationInstance replicationInstanceClass(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSDmsKosTerms.replicationInstanceClass, value));
        return this;
    }

    /**
     * Follows the same rule as the other Supplier overloads: the property is skipped only on
     * NullPointerException.
     */
    default ReplicationInstance replicationInstanceClass(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSDmsKosTerms.replicationInstanceClass, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
