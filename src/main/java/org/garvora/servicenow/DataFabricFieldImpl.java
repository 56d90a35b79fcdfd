/*
 * Generated resource of type ServiceNowKosTerms.DataFabricField.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * DataFabricField resource; both constructors pass the IRI and the fixed type term
 * ServiceNowKosTerms.DataFabricField to the superclass.
 */
public class DataFabricFieldImpl extends KosStatefulResourceGeneratorImpl implements DataFabricField {

    public DataFabricFieldImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.DataFabricField);
    }

    /**
     * Variant that writes through a TripleSink instead of a Jena Model.
     */
    public DataFabricFieldImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.DataFabricField);
    }
}
