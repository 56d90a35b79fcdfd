/*
 * Generated resource of type AzureAdfKosTerms.AdfTrigger.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to the AdfTrigger type term; having no members of its own, it takes all behaviour
 * from KosStatefulResourceGeneratorImpl.
 */
public class AdfTriggerImpl extends KosStatefulResourceGeneratorImpl implements AdfTrigger {

    /**
     * Variant built on a Jena Model.
     */
    public AdfTriggerImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfTrigger);
    }

    /**
     * Variant built on a TripleSink; the type term passed up is unchanged.
     */
    public AdfTriggerImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfTrigger);
    }
}
