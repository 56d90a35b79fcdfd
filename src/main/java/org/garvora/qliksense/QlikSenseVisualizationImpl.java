/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseVisualization.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to QlikSenseKosTerms.QlikSenseVisualization. Both constructors pass
 * their first argument unchanged to KosStatefulResourceGeneratorImpl, together with iri and that
 * term, so a caller picks only a Jena Model or a TripleSink and the IRI.
 */
public class QlikSenseVisualizationImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseVisualization {

    public QlikSenseVisualizationImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseVisualization);
    }

    public QlikSenseVisualizationImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseVisualization);
    }
}
