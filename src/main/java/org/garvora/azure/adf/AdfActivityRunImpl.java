/*
 * Generated resource of type AzureAdfKosTerms.AdfActivityRun.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Sets the resource type to AzureAdfKosTerms.AdfActivityRun. Each constructor forwards the IRI and
 * either a Jena Model or a TripleSink to the superclass.
 */
public class AdfActivityRunImpl extends KosStatefulResourceGeneratorImpl implements AdfActivityRun {

    public AdfActivityRunImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfActivityRun);
    }

    public AdfActivityRunImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfActivityRun);
    }
}
