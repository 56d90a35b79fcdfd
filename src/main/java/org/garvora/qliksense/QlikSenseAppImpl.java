/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseApp.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource whose RDF type is fixed to QlikSenseKosTerms.QlikSenseApp, because both constructors
 * pass that term, so callers choose only a target and an IRI.
 */
public class QlikSenseAppImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseApp {

    /**
     * Takes a Jena Model as the target.
     */
    public QlikSenseAppImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseApp);
    }

    /**
     * Takes a TripleSink as the target.
     */
    public QlikSenseAppImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseApp);
    }
}
