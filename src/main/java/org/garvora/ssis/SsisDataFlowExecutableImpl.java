/*
 * Generated resource of type SsisKosTerms.SsisDataFlowExecutable.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no members of its own; each constructor passes SsisKosTerms.SsisDataFlowExecutable as the
 * type.
 */
public class SsisDataFlowExecutableImpl extends KosStatefulResourceGeneratorImpl implements SsisDataFlowExecutable {

    /**
     * Variant for a resource built over a Jena Model.
     */
    public SsisDataFlowExecutableImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisDataFlowExecutable);
    }

    /**
     * Variant over a TripleSink, with the same iri and type.
     */
    public SsisDataFlowExecutableImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisDataFlowExecutable);
    }
}
