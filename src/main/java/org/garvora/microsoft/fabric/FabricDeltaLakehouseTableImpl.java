/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricDeltaLakehouseTable.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete Delta lakehouse table resource; the serverName setters come from the interface's
 * default methods and everything else from KosStatefulResourceGeneratorImpl.
 */
public class FabricDeltaLakehouseTableImpl extends KosStatefulResourceGeneratorImpl implements FabricDeltaLakehouseTable {

    /**
     * Creates the resource in a Jena Model with the IRI and the FabricDeltaLakehouseTable type
     * term.
     */
    public FabricDeltaLakehouseTableImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricDeltaLakehouseTable);
    }

    /**
     * Same, but writes through a TripleSink.
     */
    public FabricDeltaLakehouseTableImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricDeltaLakehouseTable);
    }
}
