/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseVariable.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes the fixed type term QlikSenseKosTerms.QlikSenseVariable to the shared
 * base, so callers supply only a target and an IRI.
 */
public class QlikSenseVariableImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseVariable {

    /**
     * Variant whose target is a Jena Model.
     */
    public QlikSenseVariableImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseVariable);
    }

    /**
     * Variant whose target is a TripleSink; the type term is the same as for the Model variant.
     */
    public QlikSenseVariableImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseVariable);
    }
}
