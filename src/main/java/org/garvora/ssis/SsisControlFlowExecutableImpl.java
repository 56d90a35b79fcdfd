/*
 * Generated resource of type SsisKosTerms.SsisControlFlowExecutable.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Every method is inherited from KosStatefulResourceGeneratorImpl.
 */
public class SsisControlFlowExecutableImpl extends KosStatefulResourceGeneratorImpl implements SsisControlFlowExecutable {

    /**
     * For a Jena Model target; the type SsisKosTerms.SsisControlFlowExecutable is fixed here, so
     * callers pass only the target and the IRI.
     */
    public SsisControlFlowExecutableImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisControlFlowExecutable);
    }

    /**
     * Same fixed type, with a TripleSink as the target instead of a Model.
     */
    public SsisControlFlowExecutableImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisControlFlowExecutable);
    }
}
