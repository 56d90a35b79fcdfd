/*
 * Generated resource of type SSRSKosTerms.PbirsPowerBIReport.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors pass the IRI on with SSRSKosTerms.PbirsPowerBIReport as the fixed type; one
 * takes a Jena Model, the other a TripleSink, and neither keeps any state of its own.
 */
public class PbirsPowerBIReportImpl extends KosStatefulResourceGeneratorImpl implements PbirsPowerBIReport {

    public PbirsPowerBIReportImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.PbirsPowerBIReport);
    }

    public PbirsPowerBIReportImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.PbirsPowerBIReport);
    }
}
