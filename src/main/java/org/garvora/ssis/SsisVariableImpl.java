/*
 * Generated resource of type SsisKosTerms.SsisVariable.
 */
package org.garvora.ssis;

import org.apache.jena.rdf.model.Model;
import org.garvora.SsisKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors pass the IRI on with SsisKosTerms.SsisVariable as the fixed type; one takes a
 * Jena Model, the other a TripleSink, and neither adds state.
 */
public class SsisVariableImpl extends KosStatefulResourceGeneratorImpl implements SsisVariable {

    public SsisVariableImpl(Model model, String iri) {
        super(model, iri, SsisKosTerms.SsisVariable);
    }

    public SsisVariableImpl(TripleSink sink, String iri) {
        super(sink, iri, SsisKosTerms.SsisVariable);
    }
}
