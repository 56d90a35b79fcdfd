/*
 * Generated resource of type SsisKosTerms.SsisDataFlowComponent.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Every method is inherited from KosStatefulResourceGeneratorImpl.
 */
public class SsisDataFlowComponentImpl extends KosStatefulResourceGeneratorImpl implements SsisDataFlowComponent {

    /**
     * For a Jena Model target; the type SsisKosTerms.SsisDataFlowComponent is fixed here, so
     * callers pass only the target and the IRI.
     */
    public SsisDataFlowComponentImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisDataFlowComponent);
    }

    /**
     * Same fixed type, with a TripleSink as the target.
     */
    public SsisDataFlowComponentImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisDataFlowComponent);
    }
}
