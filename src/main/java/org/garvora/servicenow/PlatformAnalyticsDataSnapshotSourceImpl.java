/*
 * Generated resource of type ServiceNowKosTerms.PlatformAnalyticsDataSnapshotSource.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Passes the parent generator an IRI, the ServiceNowKosTerms.PlatformAnalyticsDataSnapshotSource
 * type term and an output. That output is either a Jena Model or a TripleSink.
 */
public class PlatformAnalyticsDataSnapshotSourceImpl extends KosStatefulResourceGeneratorImpl implements PlatformAnalyticsDataSnapshotSource {

    public PlatformAnalyticsDataSnapshotSourceImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.PlatformAnalyticsDataSnapshotSource);
    }

    /**
     * Uses the same type term as the Model constructor; only the output target changes.
     */
    public PlatformAnalyticsDataSnapshotSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.PlatformAnalyticsDataSnapshotSource);
    }
}
