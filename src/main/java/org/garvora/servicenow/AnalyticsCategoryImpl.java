/*
 * Generated resource of type ServiceNowKosTerms.AnalyticsCategory.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * AnalyticsCategory resource; both constructors pass the IRI and the fixed type term
 * ServiceNowKosTerms.AnalyticsCategory to the superclass.
 */
public class AnalyticsCategoryImpl extends KosStatefulResourceGeneratorImpl implements AnalyticsCategory {

    public AnalyticsCategoryImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.AnalyticsCategory);
    }

    /**
     * Variant that writes through a TripleSink rather than a Jena Model.
     */
    public AnalyticsCategoryImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.AnalyticsCategory);
    }
}
