/*
 * Generated resource of type AzureAdfKosTerms.AdfLinkedService.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Hands the IRI and the constant type AzureAdfKosTerms.AdfLinkedService to
 * KosStatefulResourceGeneratorImpl; the two constructors only choose whether a Jena Model or a
 * TripleSink goes along as target.
 */
public class AdfLinkedServiceImpl extends KosStatefulResourceGeneratorImpl implements AdfLinkedService {

    public AdfLinkedServiceImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfLinkedService);
    }

    public AdfLinkedServiceImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfLinkedService);
    }
}
