/*
 * Generated resource of type ServiceNowKosTerms.View.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors fix the type term to ServiceNowKosTerms.View; only the Model or TripleSink
 * handed to the base differs.
 */
public class ViewImpl extends KosStatefulResourceGeneratorImpl implements View {

    public ViewImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.View);
    }

    /**
     * Same IRI and type term as the Model constructor.
     */
    public ViewImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.View);
    }
}
