/*
 * Generated resource of type AWSGlueKosTerms.GlueJob.
 */
package org.garvora.aws.glue;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSGlueKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource bound to the AWSGlueKosTerms.GlueJob term, which each constructor passes upward.
 */
public class GlueJobImpl extends KosStatefulResourceGeneratorImpl implements GlueJob {

    /**
     * Builds the job resource against a Jena Model.
     */
    public GlueJobImpl(Model model, String iri) {
        super(model, iri, AWSGlueKosTerms.GlueJob);
    }

    /**
     * Builds the job resource against a TripleSink.
     */
    public GlueJobImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSGlueKosTerms.GlueJob);
    }
}
