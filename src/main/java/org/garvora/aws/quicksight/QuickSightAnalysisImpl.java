/*
 * Generated resource of type AWSQuickSightKosTerms.QuickSightAnalysis.
 */
package org.garvora.aws.quicksight;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource tied to the AWSQuickSightKosTerms.QuickSightAnalysis term, which both constructors give
 * to the superclass.
 */
public class QuickSightAnalysisImpl extends KosStatefulResourceGeneratorImpl implements QuickSightAnalysis {

    /**
     * Builds the analysis resource against a Jena Model.
     */
    public QuickSightAnalysisImpl(Model model, String iri) {
        super(model, iri, AWSQuickSightKosTerms.QuickSightAnalysis);
    }

    /**
     * Builds the analysis resource against a TripleSink.
     */
    public QuickSightAnalysisImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSQuickSightKosTerms.QuickSightAnalysis);
    }
}
