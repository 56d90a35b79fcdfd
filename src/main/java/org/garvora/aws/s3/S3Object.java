/*
 * An object stored in an S3 bucket.
 */
package org.garvora.aws.s3;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSS3KosTerms;
import org.garvora.aws.AwsResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Fluent setters for an object's size, each passing its value to setLiteral under
 * AWSS3KosTerms.size and returning this object.
 */
public interface S3Object extends KosStatefulResourceGenerator, AwsResource, Resource {

    /**
     * An int argument matches no overload, since int cannot box to Long; pass a long such as 5L.
     */
    default S3Object size(Long literal) {
        return (S3Object) this.setLiteral(AWSS3KosTerms.size, literal);
    }

    default S3Object size(Literal literal) {
        return (S3Object) this.setLiteral(AWSS3KosTerms.size, literal);
    }

    default S3Object size(Iterable<?> literals) {
        // Each element goes to setLiteral in turn; because the parameter is Iterable<?>, elements
        // need not be Long.
        literals.forEach(value -> this.setLiteral(AWSS3KosTerms.size, value));
        return this;
    }

    default S3Object size(Supplier<?> supplier) {
        try {
            // A NullPointerException from the supplier or setLiteral is dropped, leaving size
            // unset.
            this.setLiteral(AWSS3KosTerms.size, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
