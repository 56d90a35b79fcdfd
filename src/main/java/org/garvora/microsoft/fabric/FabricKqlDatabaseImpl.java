/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricKqlDatabase.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete KQL database resource whose type is always MicrosoftFabricKosTerms.FabricKqlDatabase.
 */
public class FabricKqlDatabaseImpl extends KosStatefulResourceGeneratorImpl implements FabricKqlDatabase {

    /**
     * Writes into a Jena Model under the given IRI.
     */
    public FabricKqlDatabaseImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricKqlDatabase);
    }

    /**
     * Writes through a TripleSink instead of a Model.
     */
    public FabricKqlDatabaseImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricKqlDatabase);
    }
}
