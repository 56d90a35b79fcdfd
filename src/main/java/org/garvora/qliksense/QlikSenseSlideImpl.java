/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseSlide.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes the fixed type term QlikSenseKosTerms.QlikSenseSlide to the shared base,
 * so callers supply only a target and an IRI.
 */
public class QlikSenseSlideImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseSlide {

    /**
     * Variant whose target is a Jena Model.
     */
    public QlikSenseSlideImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseSlide);
    }

    /**
     * Variant whose target is a TripleSink; the type term is the same as for the Model variant.
     */
    public QlikSenseSlideImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseSlide);
    }
}
