/*
 * Generated resource of type AzureAdlsKosTerms.AzureContainer.
 */
package org.garvora.azure.adls;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdlsKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to the AzureContainer type term; the class declares no members, so all behaviour
 * comes from KosStatefulResourceGeneratorImpl.
 */
public class AzureContainerImpl extends KosStatefulResourceGeneratorImpl implements AzureContainer {

    /**
     * Variant built on a Jena Model.
     */
    public AzureContainerImpl(Model model, String iri) {
        super(model, iri, AzureAdlsKosTerms.AzureContainer);
    }

    /**
     * Variant built on a TripleSink; the type term handed to the superclass is the same.
     */
    public AzureContainerImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdlsKosTerms.AzureContainer);
    }
}
