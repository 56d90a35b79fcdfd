/*
 * Generated resource of type AWSQuickSightKosTerms.QuickSightDashboard.
 */
package org.garvora.aws.quicksight;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Resource tied to the AWSQuickSightKosTerms.QuickSightDashboard term, which is handed to the
 * superclass by each constructor.
 */
public class QuickSightDashboardImpl extends KosStatefulResourceGeneratorImpl implements QuickSightDashboard {

    /**
     * Creates the dashboard resource over a Jena Model.
     */
    public QuickSightDashboardImpl(Model model, String iri) {
        super(model, iri, AWSQuickSightKosTerms.QuickSightDashboard);
    }

    /**
     * Creates the dashboard resource over a TripleSink.
     */
    public QuickSightDashboardImpl(TripleSink sink, String iri) {
        super(sink, iri, AWSQuickSightKosTerms.QuickSightDashboard);
    }
}
