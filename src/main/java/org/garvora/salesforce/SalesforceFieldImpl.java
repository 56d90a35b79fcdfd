/*
 * Generated resource of type SalesforceKosTerms.SalesforceField.
 */
package org.garvora.salesforce;

import org.apache.jena.rdf.model.Model;
import org.garvora.SalesforceKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * SalesforceField resource; both constructors hand the IRI and the fixed type term
 * SalesforceKosTerms.SalesforceField to the superclass.
 */
public class SalesforceFieldImpl extends KosStatefulResourceGeneratorImpl implements SalesforceField {

    public SalesforceFieldImpl(Model model, String iri) {
        super(model, iri, SalesforceKosTerms.SalesforceField);
    }

    /**
     * Variant that targets a TripleSink instead of a Jena Model.
     */
    public SalesforceFieldImpl(TripleSink sink, String iri) {
        super(sink, iri, SalesforceKosTerms.SalesforceField);
    }
}
