/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricGraphQLApi.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete GraphQL API resource whose type is always MicrosoftFabricKosTerms.FabricGraphQLApi.
 */
public class FabricGraphQLApiImpl extends KosStatefulResourceGeneratorImpl implements FabricGraphQLApi {

    /**
     * Writes into a Jena Model under the given IRI.
     */
    public FabricGraphQLApiImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricGraphQLApi);
    }

    /**
     * Writes through a TripleSink instead of a Model.
     */
    public FabricGraphQLApiImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricGraphQLApi);
    }
}
