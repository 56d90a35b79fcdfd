/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricVariableLibrary.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete FabricVariableLibrary on KosStatefulResourceGeneratorImpl; both constructors pass
 * MicrosoftFabricKosTerms.FabricVariableLibrary as the type term.
 */
public class FabricVariableLibraryImpl extends KosStatefulResourceGeneratorImpl implements FabricVariableLibrary {

    public FabricVariableLibraryImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricVariableLibrary);
    }

    /**
     * Same, but the base receives a TripleSink rather than a Model.
     */
    public FabricVariableLibraryImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricVariableLibrary);
    }
}
