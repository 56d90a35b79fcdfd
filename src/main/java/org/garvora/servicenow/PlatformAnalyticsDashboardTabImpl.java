/*
 * Generated resource of type ServiceNowKosTerms.PlatformAnalyticsDashboardTab.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Passes the parent generator an IRI, the ServiceNowKosTerms.PlatformAnalyticsDashboardTab type
 * term and a target. The target is either a Jena Model or a TripleSink.
 */
public class PlatformAnalyticsDashboardTabImpl extends KosStatefulResourceGeneratorImpl implements PlatformAnalyticsDashboardTab {

    public PlatformAnalyticsDashboardTabImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.PlatformAnalyticsDashboardTab);
    }

    /**
     * Takes the same type term as the Model constructor; only the target differs.
     */
    public PlatformAnalyticsDashboardTabImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.PlatformAnalyticsDashboardTab);
    }
}
