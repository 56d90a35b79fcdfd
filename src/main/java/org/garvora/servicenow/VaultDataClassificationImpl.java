/*
 * Generated resource of type ServiceNowKosTerms.VaultDataClassification.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Thin binding to ServiceNowKosTerms.VaultDataClassification: whichever constructor is used, the
 * base gets the same IRI and type term, with either a Jena Model or a TripleSink as its target.
 */
public class VaultDataClassificationImpl extends KosStatefulResourceGeneratorImpl implements VaultDataClassification {

    public VaultDataClassificationImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.VaultDataClassification);
    }

    public VaultDataClassificationImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.VaultDataClassification);
    }
}
