/*
 * Generated resource of type ServiceNowKosTerms.Table.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Each constructor forwards its target and IRI with the fixed ServiceNowKosTerms.Table term; they
 * differ only in handing the base a Jena Model or a TripleSink.
 */
public class TableImpl extends KosStatefulResourceGeneratorImpl implements Table {

    public TableImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.Table);
    }

    public TableImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.Table);
    }
}
