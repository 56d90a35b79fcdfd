/*
 * Generated resource of type ServiceNowKosTerms.PlatformAnalyticsBreakdownSource.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Associates an IRI with the ServiceNowKosTerms.PlatformAnalyticsBreakdownSource type; the class
 * defines no behaviour beyond passing both to KosStatefulResourceGeneratorImpl.
 */
public class PlatformAnalyticsBreakdownSourceImpl extends KosStatefulResourceGeneratorImpl implements PlatformAnalyticsBreakdownSource {

    /**
     * Passes the IRI and type term to the superclass together with a Jena Model.
     */
    public PlatformAnalyticsBreakdownSourceImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.PlatformAnalyticsBreakdownSource);
    }

    /**
     * Same as above, together with a TripleSink.
     */
    public PlatformAnalyticsBreakdownSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.PlatformAnalyticsBreakdownSource);
    }
}
