/*
 * Generated resource of type ServiceNowKosTerms.SystemApp.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Passes the parent generator an IRI, the ServiceNowKosTerms.SystemApp type term and a target. The
 * target is either a Jena Model or a TripleSink.
 */
public class SystemAppImpl extends KosStatefulResourceGeneratorImpl implements SystemApp {

    public SystemAppImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.SystemApp);
    }

    /**
     * Uses the same type term as the Model constructor; only the target differs.
     */
    public SystemAppImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.SystemApp);
    }
}
