/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseBookmark.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource whose RDF type is fixed to QlikSenseKosTerms.QlikSenseBookmark, because both
 * constructors pass that term, so callers choose only a target and an IRI.
 */
public class QlikSenseBookmarkImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseBookmark {

    /**
     * Takes a Jena Model as the target.
     */
    public QlikSenseBookmarkImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseBookmark);
    }

    /**
     * Takes a TripleSink as the target.
     */
    public QlikSenseBookmarkImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseBookmark);
    }
}
