/*
 * Generated resource of type SalesforceKosTerms.ReportGroupingColumn.
 */
package org.garvora.salesforce;

import org.apache.jena.rdf.model.Model;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type to SalesforceKosTerms.ReportGroupingColumn. Both constructors hand their Model or
 * TripleSink, the iri and that term unchanged to KosStatefulResourceGeneratorImpl, so callers
 * supply only the target and IRI.
 */
public class ReportGroupingColumnImpl extends KosStatefulResourceGeneratorImpl implements ReportGroupingColumn {

    public ReportGroupingColumnImpl(Model model, String iri) {
        super(model, iri, SalesforceKosTerms.ReportGroupingColumn);
    }

    public ReportGroupingColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, SalesforceKosTerms.ReportGroupingColumn);
    }
}
