/*
 * Generated resource of type AzureAdfKosTerms.AdfActivity.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Fixes the resource type to AzureAdfKosTerms.AdfActivity. The two constructors differ only in
 * giving the superclass a Jena Model or a TripleSink with the IRI.
 */
public class AdfActivityImpl extends KosStatefulResourceGeneratorImpl implements AdfActivity {

    public AdfActivityImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfActivity);
    }

    public AdfActivityImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfActivity);
    }
}
