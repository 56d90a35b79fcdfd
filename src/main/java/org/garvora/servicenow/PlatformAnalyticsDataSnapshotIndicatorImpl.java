/*
 * Generated resource of type ServiceNowKosTerms.PlatformAnalyticsDataSnapshotIndicator.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Passes the parent generator an IRI, the
 * ServiceNowKosTerms.PlatformAnalyticsDataSnapshotIndicator type term and where to write. That
 * destination is either a Jena Model or a TripleSink.
 */
public class PlatformAnalyticsDataSnapshotIndicatorImpl extends KosStatefulResourceGeneratorImpl implements PlatformAnalyticsDataSnapshotIndicator {

    public PlatformAnalyticsDataSnapshotIndicatorImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.PlatformAnalyticsDataSnapshotIndicator);
    }

    /**
     * Uses the same type term as the Model constructor, with a TripleSink as the destination
     * instead.
     */
    public PlatformAnalyticsDataSnapshotIndicatorImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.PlatformAnalyticsDataSnapshotIndicator);
    }
}
