/*
 * A resource of Amazon Web Services, named by its ARN and placed in a region.
 */
package org.garvora.aws;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Gives every AWS resource generator fluent setters for three AWSKosTerms properties:
 * amazonResourceNumber and region go through setLiteral, and hasAccessControlList goes through
 * setReference. Each property has four overloads: one value, a Jena value, an iterable and a
 * supplier. Each overload returns an AwsResource, so calls chain.
 */
public interface AwsResource extends KosStatefulResourceGenerator, Resource {

    default AwsResource amazonResourceNumber(String literal) {
        return (AwsResource) this.setLiteral(AWSKosTerms.amazonResourceNumber, literal);
    }

    default AwsResource amazonResourceNumber(Literal literal) {
        return (AwsResource) this.setLiteral(AWSKosTerms.amazonResourceNumber, literal);
    }

    /**
     * Passes each element to its own setLiteral call, in iteration order. An empty iterable adds
     * nothing, and a null one throws from forEach.
     */
    default AwsResource amazonResourceNumber(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSKosTerms.amazonResourceNumber, value));
        return this;
    }

    /**
     * Only a NullPointerException, thrown by the supplier or by setLiteral, is swallowed. So a
     * getter chain such as () -> a.getB().getC() that meets null sets nothing. Any other exception
     * still reaches the caller.
     */
    default AwsResource amazonResourceNumber(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSKosTerms.amazonResourceNumber, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default AwsResource region(String literal) {
        return (AwsResource) this.setLiteral(AWSKosTerms.region, literal);
    }

    default AwsResource region(Literal literal) {
        return (AwsResource) this.setLiteral(AWSKosTerms.region, literal);
    }

    default AwsResource region(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(AWSKosTerms.region, value));
        return this;
    }

    default AwsResource region(Supplier<?> supplier) {
        try {
            this.setLiteral(AWSKosTerms.region, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The Jena Resource is fully qualified because the imported Resource is
     * org.garvora.kos.Resource, which this interface extends.
     */
    default AwsResource hasAccessControlList(org.apache.jena.rdf.model.Resource reference) {
        return (AwsResource) this.setReference(AWSKosTerms.hasAccessControlList, reference);
    }

    default AwsResource hasAccessControlList(String reference) {
        return (AwsResource) this.setReference(AWSKosTerms.hasAccessControlList, reference);
    }

    default AwsResource hasAccessControlList(Iterable<?> references) {
        references.forEach(value -> this.setReference(AWSKosTerms.hasAccessControlList, value));
        return this;
    }

    default AwsResource hasAccessControlList(Supplier<?> supplier) {
        try {
            this.setReference(AWSKosTerms.hasAccessControlList, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
