/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricEnvironment.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete environment resource with no members of its own; its setters come from
 * FabricEnvironment's default methods.
 */
public class FabricEnvironmentImpl extends KosStatefulResourceGeneratorImpl implements FabricEnvironment {

    /**
     * Creates the resource in a Jena Model, passing the IRI and the FabricEnvironment type term to
     * the superclass.
     */
    public FabricEnvironmentImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricEnvironment);
    }

    /**
     * Alternative that emits through a TripleSink instead of a Model.
     */
    public FabricEnvironmentImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricEnvironment);
    }
}
