/*
 * Generated resource of type AzureAdfKosTerms.AzureDataFactory.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to the AzureDataFactory type term; since it declares no members, all behaviour
 * comes from KosStatefulResourceGeneratorImpl.
 */
public class AzureDataFactoryImpl extends KosStatefulResourceGeneratorImpl implements AzureDataFactory {

    /**
     * Variant built on a Jena Model.
     */
    public AzureDataFactoryImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AzureDataFactory);
    }

    /**
     * Variant built on a TripleSink; both constructors pass the same type term.
     */
    public AzureDataFactoryImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AzureDataFactory);
    }
}
