/*
 * Generated resource of type SalesforceKosTerms.ReportColumn.
 */
package org.garvora.salesforce;

import org.apache.jena.rdf.model.Model;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type to SalesforceKosTerms.ReportColumn. Both constructors pass their Model or
 * TripleSink, the iri and that term unchanged to KosStatefulResourceGeneratorImpl.
 */
public class ReportColumnImpl extends KosStatefulResourceGeneratorImpl implements ReportColumn {

    public ReportColumnImpl(Model model, String iri) {
        super(model, iri, SalesforceKosTerms.ReportColumn);
    }

    public ReportColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, SalesforceKosTerms.ReportColumn);
    }
}
