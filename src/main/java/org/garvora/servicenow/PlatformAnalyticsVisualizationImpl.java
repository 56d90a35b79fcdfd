/*
 * Generated resource of type ServiceNowKosTerms.PlatformAnalyticsVisualization.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Passes the parent generator an IRI, the ServiceNowKosTerms.PlatformAnalyticsVisualization type
 * term and a target. The target is either a Jena Model or a TripleSink.
 */
public class PlatformAnalyticsVisualizationImpl extends KosStatefulResourceGeneratorImpl implements PlatformAnalyticsVisualization {

    public PlatformAnalyticsVisualizationImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.PlatformAnalyticsVisualization);
    }

    /**
     * Gives the same type term as the Model constructor; only the target differs.
     */
    public PlatformAnalyticsVisualizationImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.PlatformAnalyticsVisualization);
    }
}
