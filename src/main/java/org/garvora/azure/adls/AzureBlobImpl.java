/*
 * Generated resource of type AzureAdlsKosTerms.AzureBlob.
 */
package org.garvora.azure.adls;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdlsKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to the AzureBlob type term; with no members of its own, it takes all behaviour from
 * KosStatefulResourceGeneratorImpl.
 */
public class AzureBlobImpl extends KosStatefulResourceGeneratorImpl implements AzureBlob {

    /**
     * Variant built on a Jena Model.
     */
    public AzureBlobImpl(Model model, String iri) {
        super(model, iri, AzureAdlsKosTerms.AzureBlob);
    }

    /**
     * Variant built on a TripleSink; the same type term is passed up.
     */
    public AzureBlobImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdlsKosTerms.AzureBlob);
    }
}
