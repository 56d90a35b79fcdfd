/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseSheet.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes the fixed type term QlikSenseKosTerms.QlikSenseSheet to the shared base,
 * so callers supply only a target and an IRI.
 */
public class QlikSenseSheetImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseSheet {

    /**
     * Variant whose target is a Jena Model.
     */
    public QlikSenseSheetImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseSheet);
    }

    /**
     * Variant whose target is a TripleSink; the type term is the same as for the Model variant.
     */
    public QlikSenseSheetImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseSheet);
    }
}
