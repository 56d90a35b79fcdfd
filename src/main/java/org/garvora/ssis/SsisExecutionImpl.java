/*
 * Generated resource of type SsisKosTerms.SsisExecution.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds nothing; each constructor passes the iri unchanged and SsisKosTerms.SsisExecution as the
 * type.
 */
public class SsisExecutionImpl extends KosStatefulResourceGeneratorImpl implements SsisExecution {

    /**
     * Variant over a Jena Model.
     */
    public SsisExecutionImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisExecution);
    }

    /**
     * Variant over a TripleSink, with the same iri and type.
     */
    public SsisExecutionImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisExecution);
    }
}
