/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricSparkJobDefinition.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete FabricSparkJobDefinition: all state and the setLiteral and setReference it chains
 * through come from KosStatefulResourceGeneratorImpl, with the type term fixed to
 * MicrosoftFabricKosTerms.FabricSparkJobDefinition.
 */
public class FabricSparkJobDefinitionImpl extends KosStatefulResourceGeneratorImpl implements FabricSparkJobDefinition {

    public FabricSparkJobDefinitionImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricSparkJobDefinition);
    }

    /**
     * Variant fed a TripleSink instead of a Model.
     */
    public FabricSparkJobDefinitionImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricSparkJobDefinition);
    }
}
