/*
 * Generated resource of type ServiceNowKosTerms.DataProduct.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to ServiceNowKosTerms.DataProduct and relies on KosStatefulResourceGeneratorImpl
 * for all behaviour.
 */
public class DataProductImpl extends KosStatefulResourceGeneratorImpl implements DataProduct {

    /**
     * Hands the IRI and type term on, writing to a Jena Model.
     */
    public DataProductImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.DataProduct);
    }

    /**
     * Same as above, writing to a TripleSink.
     */
    public DataProductImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.DataProduct);
    }
}
