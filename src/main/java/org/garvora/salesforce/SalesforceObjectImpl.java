/*
 * Generated resource of type SalesforceKosTerms.SalesforceObject.
 */
package org.garvora.salesforce;

import org.apache.jena.rdf.model.Model;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * SalesforceObject resource; each constructor gives the IRI and the fixed type term
 * SalesforceKosTerms.SalesforceObject to the superclass.
 */
public class SalesforceObjectImpl extends KosStatefulResourceGeneratorImpl implements SalesforceObject {

    public SalesforceObjectImpl(Model model, String iri) {
        super(model, iri, SalesforceKosTerms.SalesforceObject);
    }

    /**
     * Same as the Model constructor, but writes through a TripleSink.
     */
    public SalesforceObjectImpl(TripleSink sink, String iri) {
        super(sink, iri, SalesforceKosTerms.SalesforceObject);
    }
}
