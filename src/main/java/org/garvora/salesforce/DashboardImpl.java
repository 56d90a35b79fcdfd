/*
 * Generated resource of type SalesforceKosTerms.Dashboard.
 */
package org.garvora.salesforce;

import org.apache.jena.rdf.model.Model;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the type to SalesforceKosTerms.Dashboard. Both constructors pass their Model or
 * TripleSink, the iri and that term unchanged to KosStatefulResourceGeneratorImpl.
 */
public class DashboardImpl extends KosStatefulResourceGeneratorImpl implements Dashboard {

    public DashboardImpl(Model model, String iri) {
        super(model, iri, SalesforceKosTerms.Dashboard);
    }

    public DashboardImpl(TripleSink sink, String iri) {
        super(sink, iri, SalesforceKosTerms.Dashboard);
    }
}
