/*
 * Generated resource of type ServiceNowKosTerms.DataInterface.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties an IRI to the ServiceNowKosTerms.DataInterface type and adds nothing to
 * KosStatefulResourceGeneratorImpl.
 */
public class DataInterfaceImpl extends KosStatefulResourceGeneratorImpl implements DataInterface {

    /**
     * Passes the IRI and type term on, with a Jena Model as target.
     */
    public DataInterfaceImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.DataInterface);
    }

    /**
     * Same as above, with a TripleSink as target.
     */
    public DataInterfaceImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.DataInterface);
    }
}
