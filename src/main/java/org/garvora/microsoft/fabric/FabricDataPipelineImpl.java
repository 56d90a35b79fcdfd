/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricDataPipeline.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete data pipeline resource: it adds no behaviour of its own, so all of it comes from
 * KosStatefulResourceGeneratorImpl and the default methods of the interfaces.
 */
public class FabricDataPipelineImpl extends KosStatefulResourceGeneratorImpl implements FabricDataPipeline {

    /**
     * Builds the resource over a Jena Model, passing the IRI and the FabricDataPipeline type term
     * to the superclass.
     */
    public FabricDataPipelineImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricDataPipeline);
    }

    /**
     * Same as the Model constructor, but writes through a TripleSink.
     */
    public FabricDataPipelineImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricDataPipeline);
    }
}
