/*
 * Generated resource of type SalesforceKosTerms.Report.
 */
package org.garvora.salesforce;

import org.apache.jena.rdf.model.Model;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Report resource whose constructors pass the IRI and the fixed type term
 * SalesforceKosTerms.Report to the superclass.
 */
public class ReportImpl extends KosStatefulResourceGeneratorImpl implements Report {

    public ReportImpl(Model model, String iri) {
        super(model, iri, SalesforceKosTerms.Report);
    }

    /**
     * Same as the Model form, but targets a TripleSink.
     */
    public ReportImpl(TripleSink sink, String iri) {
        super(sink, iri, SalesforceKosTerms.Report);
    }
}
