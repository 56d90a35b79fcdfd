/*
 * Generated resource of type ServiceNowKosTerms.Field.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to ServiceNowKosTerms.Field; every behaviour comes from the superclass.
 */
public class FieldImpl extends KosStatefulResourceGeneratorImpl implements Field {

    /**
     * Forwards the IRI and type term, targeting a Jena Model.
     */
    public FieldImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.Field);
    }

    /**
     * Same as above, targeting a TripleSink.
     */
    public FieldImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.Field);
    }
}
