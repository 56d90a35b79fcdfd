/*
 * Generated resource of type ServiceNowKosTerms.PlatformAnalyticsIndicator.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Passes the parent generator an IRI, the ServiceNowKosTerms.PlatformAnalyticsIndicator type term
 * and a target. The target is either a Jena Model or a TripleSink.
 */
public class PlatformAnalyticsIndicatorImpl extends KosStatefulResourceGeneratorImpl implements PlatformAnalyticsIndicator {

    public PlatformAnalyticsIndicatorImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.PlatformAnalyticsIndicator);
    }

    /**
     * Passes the same type term as the Model constructor; only the target differs.
     */
    public PlatformAnalyticsIndicatorImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.PlatformAnalyticsIndicator);
    }
}
