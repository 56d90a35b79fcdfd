/*
 * Generated resource of type AWSGlueKosTerms.GlueJobRun.
 */
package org.garvora.aws.glue;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSGlueKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource bound to the AWSGlueKosTerms.GlueJobRun term, which is supplied to the superclass.
 */
public class GlueJobRunImpl extends KosStatefulResourceGeneratorImpl implements GlueJobRun {

    /**
     * Creates the run resource over a Jena Model.
     */
    public GlueJobRunImpl(Model model, String iri) {
        super(model, iri, AWSGlueKosTerms.GlueJobRun);
    }

    /**
     * Creates the run resource over a TripleSink.
     */
    public GlueJobRunImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSGlueKosTerms.GlueJobRun);
    }
}
