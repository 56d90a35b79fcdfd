/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseMeasure.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes the fixed type term QlikSenseKosTerms.QlikSenseMeasure to the shared
 * base, so callers supply only a target and an IRI.
 */
public class QlikSenseMeasureImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseMeasure {

    /**
     * Variant whose target is a Jena Model.
     */
    public QlikSenseMeasureImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseMeasure);
    }

    /**
     * Variant whose target is a TripleSink; the type term is the same as for the Model variant.
     */
    public QlikSenseMeasureImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseMeasure);
    }
}
