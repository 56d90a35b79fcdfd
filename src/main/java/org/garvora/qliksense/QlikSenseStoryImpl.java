/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseStory.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor passes the fixed type term QlikSenseKosTerms.QlikSenseStory to the shared base,
 * so callers supply only a target and an IRI.
 */
public class QlikSenseStoryImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseStory {

    /**
     * Variant whose target is a Jena Model.
     */
    public QlikSenseStoryImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseStory);
    }

    /**
     * Variant whose target is a TripleSink; the type term is the same as for the Model variant.
     */
    public QlikSenseStoryImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseStory);
    }
}
