/*
 * Generated resource of type AzureAdfKosTerms.AdfDataflow.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Passes its IRI, together with the type term AzureAdfKosTerms.AdfDataflow, up to
 * KosStatefulResourceGeneratorImpl, with either a Jena Model or a TripleSink as target depending
 * on the constructor chosen.
 */
public class AdfDataflowImpl extends KosStatefulResourceGeneratorImpl implements AdfDataflow {

    public AdfDataflowImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfDataflow);
    }

    public AdfDataflowImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfDataflow);
    }
}
