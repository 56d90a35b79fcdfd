/*
 * Generated resource of type ServiceNowKosTerms.PlatformAnalyticsDashboard.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Associates an IRI with the ServiceNowKosTerms.PlatformAnalyticsDashboard type, adding no
 * behaviour beyond that of KosStatefulResourceGeneratorImpl.
 */
public class PlatformAnalyticsDashboardImpl extends KosStatefulResourceGeneratorImpl implements PlatformAnalyticsDashboard {

    /**
     * Hands the IRI and type term to the superclass, along with a Jena Model.
     */
    public PlatformAnalyticsDashboardImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.PlatformAnalyticsDashboard);
    }

    /**
     * Same as above, along with a TripleSink.
     */
    public PlatformAnalyticsDashboardImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.PlatformAnalyticsDashboard);
    }
}
