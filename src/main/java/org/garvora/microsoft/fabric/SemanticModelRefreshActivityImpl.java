/*
 * Generated resource of type MicrosoftFabricKosTerms.SemanticModelRefreshActivity.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the SemanticModelRefreshActivity setters to the generator base. Through that interface it
 * also implements DataPipelineActivity. Both constructors fix the type term to
 * MicrosoftFabricKosTerms.SemanticModelRefreshActivity.
 */
public class SemanticModelRefreshActivityImpl extends KosStatefulResourceGeneratorImpl implements SemanticModelRefreshActivity {

    public SemanticModelRefreshActivityImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.SemanticModelRefreshActivity);
    }

    /**
     * Takes a TripleSink instead of a Jena Model and passes up the same type term.
     */
    public SemanticModelRefreshActivityImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.SemanticModelRefreshActivity);
    }
}
