/*
 * Generated resource of type MicrosoftFabricKosTerms.CopyActivity.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete class for CopyActivity and its inherited DataPipelineActivity setters: both
 * constructors pass the iri and MicrosoftFabricKosTerms.CopyActivity to the superclass, with
 * either a Jena Model or a TripleSink.
 */
public class CopyActivityImpl extends KosStatefulResourceGeneratorImpl implements CopyActivity {

    public CopyActivityImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.CopyActivity);
    }

    public CopyActivityImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.CopyActivity);
    }
}
