/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseCollection.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource whose RDF type is fixed to QlikSenseKosTerms.QlikSenseCollection, because both
 * constructors pass that term, so callers choose only a target and an IRI.
 */
public class QlikSenseCollectionImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseCollection {

    /**
     * Takes a Jena Model as the target.
     */
    public QlikSenseCollectionImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseCollection);
    }

    /**
     * Takes a TripleSink as the target.
     */
    public QlikSenseCollectionImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseCollection);
    }
}
