/*
 * Generated resource of type MicrosoftFabricKosTerms.DataPipelineActivity.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete class for DataPipelineActivity: both constructors pass the iri and the type term
 * MicrosoftFabricKosTerms.DataPipelineActivity to the superclass, and differ only in whether a
 * Jena Model or a TripleSink goes with them.
 */
public class DataPipelineActivityImpl extends KosStatefulResourceGeneratorImpl implements DataPipelineActivity {

    public DataPipelineActivityImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.DataPipelineActivity);
    }

    public DataPipelineActivityImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.DataPipelineActivity);
    }
}
