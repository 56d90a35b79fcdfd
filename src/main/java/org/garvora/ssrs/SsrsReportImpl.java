/*
 * Generated resource of type SSRSKosTerms.SsrsReport.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no fields or methods; each constructor only forwards the IRI with the fixed SsrsReport
 * term, so all behavior is inherited.
 */
public class SsrsReportImpl extends KosStatefulResourceGeneratorImpl implements SsrsReport {

    public SsrsReportImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsReport);
    }

    /**
     * Accepts a TripleSink in place of a Jena Model; the IRI and term are passed up the same way.
     */
    public SsrsReportImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.SsrsReport);
    }
}
