/*
 * Generated resource of type SalesforceKosTerms.ReportAggregateColumn.
 */
package org.garvora.salesforce;

import org.apache.jena.rdf.model.Model;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type to SalesforceKosTerms.ReportAggregateColumn. Both constructors forward their
 * Model or TripleSink, the iri and that term unchanged to KosStatefulResourceGeneratorImpl.
 */
public class ReportAggregateColumnImpl extends KosStatefulResourceGeneratorImpl implements ReportAggregateColumn {

    public ReportAggregateColumnImpl(Model model, String iri) {
        super(model, iri, SalesforceKosTerms.ReportAggregateColumn);
    }

    public ReportAggregateColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, SalesforceKosTerms.ReportAggregateColumn);
    }
}
