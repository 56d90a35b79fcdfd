/*
 * Generated resource of type ServiceNowKosTerms.DataFabricTable.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * DataFabricTable resource; each constructor gives the IRI and the fixed type term
 * ServiceNowKosTerms.DataFabricTable to the superclass.
 */
public class DataFabricTableImpl extends KosStatefulResourceGeneratorImpl implements DataFabricTable {

    public DataFabricTableImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.DataFabricTable);
    }

    /**
     * Same as the Model constructor, but writes through a TripleSink.
     */
    public DataFabricTableImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.DataFabricTable);
    }
}
