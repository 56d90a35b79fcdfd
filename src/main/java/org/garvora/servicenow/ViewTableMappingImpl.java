/*
 * Generated resource of type ServiceNowKosTerms.ViewTableMapping.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * No members beyond two constructors, each passing ServiceNowKosTerms.ViewTableMapping to the base
 * together with the IRI and either a Jena Model or a TripleSink.
 */
public class ViewTableMappingImpl extends KosStatefulResourceGeneratorImpl implements ViewTableMapping {

    public ViewTableMappingImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.ViewTableMapping);
    }

    public ViewTableMappingImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.ViewTableMapping);
    }
}
