/*
 * Generated resource of type AzureAdfKosTerms.AdfPipeline.
 */
package org.garvora.azure.adf;

import org.apache.jena.rdf.model.Model;
import org.garvora.AzureAdfKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds an IRI to the AdfPipeline type term; the class adds no members, so all behaviour comes
 * from KosStatefulResourceGeneratorImpl.
 */
public class AdfPipelineImpl extends KosStatefulResourceGeneratorImpl implements AdfPipeline {

    /**
     * Variant built on a Jena Model.
     */
    public AdfPipelineImpl(Model model, String iri) {
        super(model, iri, AzureAdfKosTerms.AdfPipeline);
    }

    /**
     * Variant built on a TripleSink; the type term passed up is the same.
     */
    public AdfPipelineImpl(TripleSink sink, String iri) {
        super(sink, iri, AzureAdfKosTerms.AdfPipeline);
    }
}
