/*
 * Generated resource of type MicrosoftFabricKosTerms.DataPipelineRun.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Gives DataPipelineRun's default setters a concrete base in KosStatefulResourceGeneratorImpl,
 * passing MicrosoftFabricKosTerms.DataPipelineRun as the type term.
 */
public class DataPipelineRunImpl extends KosStatefulResourceGeneratorImpl implements DataPipelineRun {

    /**
     * The two constructors differ only in whether a Jena Model or a TripleSink goes to super.
     */
    public DataPipelineRunImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.DataPipelineRun);
    }

    public DataPipelineRunImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.DataPipelineRun);
    }
}
