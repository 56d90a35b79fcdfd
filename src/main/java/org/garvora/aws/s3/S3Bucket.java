/*
 * An S3 bucket.
 */
package org.garvora.aws.s3;

import java.util.function.Supplier;

import org.garvora.AWSS3KosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for bucket links: each overload forwards to setReference under the matching
 * AWSS3KosTerms term and returns this bucket for chaining. A bare null argument does not compile,
 * because several overloads accept it.
 */
public interface S3Bucket extends KosStatefulResourceGenerator, AwsResource, Resource {

    default S3Bucket hasObject(S3Object reference) {
        // The cast relies on setReference returning an S3Bucket.
        return (S3Bucket) this.setReference(AWSS3KosTerms.hasObject, reference);
    }

    default S3Bucket hasObject(org.apache.jena.rdf.model.Resource reference) {
        return (S3Bucket) this.setReference(AWSS3KosTerms.hasObject, reference);
    }

    default S3Bucket hasObject(String reference) {
        return (S3Bucket) this.setReference(AWSS3KosTerms.hasObject, reference);
    }

    default S3Bucket hasObject(Iterable<?> references) {
        // Calls setReference once per element; a null Iterable throws NullPointerException before
        // anything is set.
        references.forEach(value -> this.setReference(AWSS3KosTerms.hasObject, value));
        return this;
    }

    default S3Bucket hasObject(Supplier<?> supplier) {
        try {
            // A NullPointerException from supplier.get() or from setReference is swallowed,
            // leaving the link unset; a null supplier is ignored the same way.
            this.setReference(AWSS3KosTerms.hasObject, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * hasVersioningState has no typed overload, only a Jena Resource, a String, an Iterable or a
     * Supplier.
     */
    default S3Bucket hasVersioningState(org.apache.jena.rdf.model.Resource reference) {
        return (S3Bucket) this.setReference(AWSS3KosTerms.hasVersioningState, reference);
    }

    default S3Bucket hasVersioningState(String reference) {
        return (S3Bucket) this.setReference(AWSS3KosTerms.hasVersioningState, reference);
    }

    default S3Bucket hasVersioningState(Iterable<?> references) {
        references.forEach(value -> this.setReference(AWSS3KosTerms.hasVersioningState, value));
        return this;
    }

    default S3Bucket hasVersioningState(Supplier<?> supplier) {
        try {
            this.setReference(AWSS3KosTerms.hasVersioningState, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
