/*
 * Generated resource of type AWSQuickSightKosTerms.QuickSightDataset.
 */
package org.garvora.aws.quicksight;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource tied to the AWSQuickSightKosTerms.QuickSightDataset term, which each constructor passes
 * to the superclass.
 */
public class QuickSightDatasetImpl extends KosStatefulResourceGeneratorImpl implements QuickSightDataset {

    /**
     * Creates the dataset resource over a Jena Model.
     */
    public QuickSightDatasetImpl(Model model, String iri) {
        super(model, iri, AWSQuickSightKosTerms.QuickSightDataset);
    }

    /**
     * Creates the dataset resource over a TripleSink.
     */
    public QuickSightDatasetImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSQuickSightKosTerms.QuickSightDataset);
    }
}
