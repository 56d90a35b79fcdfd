/*
 * Generated resource of type ServiceNowKosTerms.IndicatorSource.
 */
package org.garvora.servicenow;

import org.apache.jena.rdf.model.Model;
import org.garvora.ServiceNowKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Attaches an IRI to ServiceNowKosTerms.IndicatorSource and adds nothing beyond
 * KosStatefulResourceGeneratorImpl.
 */
public class IndicatorSourceImpl extends KosStatefulResourceGeneratorImpl implements IndicatorSource {

    /**
     * Sends the IRI and type term to the superclass, with a Jena Model.
     */
    public IndicatorSourceImpl(Model model, String iri) {
        super(model, iri, ServiceNowKosTerms.IndicatorSource);
    }

    /**
     * Same as above, with a TripleSink.
     */
    public IndicatorSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, ServiceNowKosTerms.IndicatorSource);
    }
}
