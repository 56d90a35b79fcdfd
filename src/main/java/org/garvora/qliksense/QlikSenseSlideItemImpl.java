/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseSlideItem.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes the fixed type term QlikSenseKosTerms.QlikSenseSlideItem to the shared
 * base, so callers supply only a target and an IRI.
 */
public class QlikSenseSlideItemImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseSlideItem {

    /**
     * Variant whose target is a Jena Model.
     */
    public QlikSenseSlideItemImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseSlideItem);
    }

    /**
     * Variant whose target is a TripleSink; the type term is the same as for the Model variant.
     */
    public QlikSenseSlideItemImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseSlideItem);
    }
}
