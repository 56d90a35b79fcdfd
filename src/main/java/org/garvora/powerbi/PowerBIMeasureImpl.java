/*
 * Generated resource of type PowerBiKosTerms.PowerBIMeasure.
 */
package org.garvora.powerbi;

import org.apache.jena.rdf.model.Model;
import org.garvora.PowerBiKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors hand PowerBiKosTerms.PowerBIMeasure to the superclass, so callers supply only
 * the IRI and a Jena Model or TripleSink.
 */
public class PowerBIMeasureImpl extends KosStatefulResourceGeneratorImpl implements PowerBIMeasure {

    public PowerBIMeasureImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBIMeasure);
    }

    /**
     * Identical to the Model constructor apart from the first argument.
     */
    public PowerBIMeasureImpl(TripleSink sink, String iri) {
        super(sink, iri, PowerBiKosTerms.PowerBIMeasure);
    }
}
