/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseField.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes the fixed type term QlikSenseKosTerms.QlikSenseField to the shared base,
 * so callers supply only a target and an IRI.
 */
public class QlikSenseFieldImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseField {

    /**
     * Variant whose target is a Jena Model.
     */
    public QlikSenseFieldImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseField);
    }

    /**
     * Variant whose target is a TripleSink; the type term is the same as for the Model variant.
     */
    public QlikSenseFieldImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseField);
    }
}
