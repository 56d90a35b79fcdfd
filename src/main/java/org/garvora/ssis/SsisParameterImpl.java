/*
 * Generated resource of type SsisKosTerms.SsisParameter.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors pass the IRI on with SsisKosTerms.SsisParameter as the fixed type; one takes a
 * Jena Model, the other a TripleSink, and neither adds state.
 */
public class SsisParameterImpl extends KosStatefulResourceGeneratorImpl implements SsisParameter {

    public SsisParameterImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisParameter);
    }

    public SsisParameterImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisParameter);
    }
}
