/*
 * Generated resource of type QlikSenseKosTerms.QlikSenseDataset.
 */
package org.garvora.qliksense;

import org.apache.jena.rdf.model.Model;
import org.garvora.QlikSenseKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource whose RDF type is fixed to QlikSenseKosTerms.QlikSenseDataset, because both
 * constructors pass that term, so callers choose only a target and an IRI.
 */
public class QlikSenseDatasetImpl extends KosStatefulResourceGeneratorImpl implements QlikSenseDataset {

    /**
     * Takes a Jena Model as the target.
     */
    public QlikSenseDatasetImpl(Model model, String iri) {
        super(model, iri, QlikSenseKosTerms.QlikSenseDataset);
    }

    /**
     * Takes a TripleSink as the target.
     */
    public QlikSenseDatasetImpl(TripleSink sink, String iri) {
        super(sink, iri, QlikSenseKosTerms.QlikSenseDataset);
    }
}
