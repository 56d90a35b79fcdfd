/*
 * Generated resource of type ThoughtspotKosTerms.ThoughtspotFormula.
 */
package org.garvora.thoughtspot;

import org.apache.jena.rdf.model.Model;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type to ThoughtspotKosTerms.ThoughtspotFormula; callers choose the Model constructor
 * to write into a Jena model or the TripleSink one to emit through a sink.
 */
public class ThoughtspotFormulaImpl extends KosStatefulResourceGeneratorImpl implements ThoughtspotFormula {

    public ThoughtspotFormulaImpl(Model model, String iri) {
        super(model, iri, ThoughtspotKosTerms.ThoughtspotFormula);
    }

    public ThoughtspotFormulaImpl(TripleSink sink, String iri) {
        super(sink, iri, ThoughtspotKosTerms.ThoughtspotFormula);
    }
}
