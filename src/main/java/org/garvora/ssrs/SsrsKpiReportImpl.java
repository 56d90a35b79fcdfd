/*
 * Generated resource of type SSRSKosTerms.SsrsKpiReport.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no fields or methods of its own; each constructor only forwards the IRI with the fixed
 * SsrsKpiReport term, so all behavior is inherited.
 */
public class SsrsKpiReportImpl extends KosStatefulResourceGeneratorImpl implements SsrsKpiReport {

    public SsrsKpiReportImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.SsrsKpiReport);
    }

    /**
     * Takes a TripleSink where the other constructor takes a Jena Model; the IRI and term go up
     * unchanged.
     */
    public SsrsKpiReportImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.SsrsKpiReport);
    }
}
