/*
 * Generated resource of type ServiceNowKosTerms.PlatformAnalyticsBreakdown.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Attaches an IRI to the ServiceNowKosTerms.PlatformAnalyticsBreakdown type and leaves all
 * behaviour to KosStatefulResourceGeneratorImpl, adding nothing of its own.
 */
public class PlatformAnalyticsBreakdownImpl extends KosStatefulResourceGeneratorImpl implements PlatformAnalyticsBreakdown {

    /**
     * Forwards the IRI and type term to the superclass, which receives a Jena Model.
     */
    public PlatformAnalyticsBreakdownImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.PlatformAnalyticsBreakdown);
    }

    /**
     * Same as above, where the superclass receives a TripleSink.
     */
    public PlatformAnalyticsBreakdownImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.PlatformAnalyticsBreakdown);
    }
}
