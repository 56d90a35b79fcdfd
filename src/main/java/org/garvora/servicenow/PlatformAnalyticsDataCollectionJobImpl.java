/*
 * Generated resource of type ServiceNowKosTerms.PlatformAnalyticsDataCollectionJob.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Passes the parent generator an IRI, the ServiceNowKosTerms.PlatformAnalyticsDataCollectionJob
 * type term and a write target. The target is either a Jena Model or a TripleSink.
 */
public class PlatformAnalyticsDataCollectionJobImpl extends KosStatefulResourceGeneratorImpl implements PlatformAnalyticsDataCollectionJob {

    public PlatformAnalyticsDataCollectionJobImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.PlatformAnalyticsDataCollectionJob);
    }

    /**
     * Uses the same type term as the Model constructor; only the target differs.
     */
    public PlatformAnalyticsDataCollectionJobImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.PlatformAnalyticsDataCollectionJob);
    }
}
