/*
 * Generated resource of type AWSS3KosTerms.S3Bucket.
 */
package org.garvora.aws.s3;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSS3KosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete S3Bucket whose setters come from the interface defaults; both constructors pass
 * AWSS3KosTerms.S3Bucket as the type term to the superclass.
 */
public class S3BucketImpl extends KosStatefulResourceGeneratorImpl implements S3Bucket {

    /**
     * Writes to a Jena Model.
     */
    public S3BucketImpl(Model model, String iri) {
        super(model, iri, AWSS3KosTerms.S3Bucket);
    }

    /**
     * Writes to a TripleSink.
     */
    public S3BucketImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSS3KosTerms.S3Bucket);
    }
}
