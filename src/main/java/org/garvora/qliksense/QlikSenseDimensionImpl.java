/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseDimension.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource whose RDF type is fixed to QlikSenseKosTerms.QlikSenseDimension, because both
 * constructors pass that term, so callers choose only a target and an IRI.
 */
public class QlikSenseDimensionImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseDimension {

    /**
     * Takes a Jena Model as the target.
     */
    public QlikSenseDimensionImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseDimension);
    }

    /**
     * Takes a TripleSink as the target.
     */
    public QlikSenseDimensionImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseDimension);
    }
}
