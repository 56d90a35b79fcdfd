/*
 * Generated resource of type ServiceNowKosTerms.ApplicationScope.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * ApplicationScope resource; each constructor gives the IRI and the fixed type term
 * ServiceNowKosTerms.ApplicationScope to the superclass.
 */
public class ApplicationScopeImpl extends KosStatefulResourceGeneratorImpl implements ApplicationScope {

    public ApplicationScopeImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.ApplicationScope);
    }

    /**
     * Same as the Model constructor, but targets a TripleSink.
     */
    public ApplicationScopeImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.ApplicationScope);
    }
}
