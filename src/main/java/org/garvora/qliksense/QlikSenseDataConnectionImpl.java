/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseDataConnection.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource whose RDF type is fixed to QlikSenseKosTerms.QlikSenseDataConnection, because both
 * constructors pass that term, so callers choose only a target and an IRI.
 */
public class QlikSenseDataConnectionImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseDataConnection {

    /**
     * Takes a Jena Model as the target.
     */
    public QlikSenseDataConnectionImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseDataConnection);
    }

    /**
     * Takes a TripleSink as the target.
     */
    public QlikSenseDataConnectionImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseDataConnection);
    }
}
