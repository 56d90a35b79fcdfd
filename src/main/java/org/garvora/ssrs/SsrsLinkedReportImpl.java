/*
 * Generated resource of type SSRSKosTerms.SsrsLinkedReport.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Declares nothing of its own; both constructors forward the IRI with the fixed SsrsLinkedReport
 * term, so every behavior comes from the superclass.
 */
public class SsrsLinkedReportImpl extends KosStatefulResourceGeneratorImpl implements SsrsLinkedReport {

    public SsrsLinkedReportImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsLinkedReport);
    }

    /**
     * Mirrors the Model constructor but accepts a TripleSink instead, passing the IRI and term up
     * the same way.
     */
    public SsrsLinkedReportImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.SsrsLinkedReport);
    }
}
