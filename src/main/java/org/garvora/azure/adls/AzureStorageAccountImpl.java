/*
 * Generated resource of type AzureAdlsKosTerms.AzureStorageAccount.
 */
package org.garvora.azure.adls;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdlsKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * A storage account resource whose two constructors differ only in the target handed to the
 * superclass: a Jena Model or a TripleSink.
 */
public class AzureStorageAccountImpl extends KosStatefulResourceGeneratorImpl implements AzureStorageAccount {

    /**
     * Both constructors pass the same fixed AzureAdlsKosTerms.AzureStorageAccount term along with
     * the caller's IRI.
     */
    public AzureStorageAccountImpl(Model model, String iri) {
        super(model, iri, AzureAdlsKosTerms.AzureStorageAccount);
    }

    public AzureStorageAccountImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdlsKosTerms.AzureStorageAccount);
    }
}
