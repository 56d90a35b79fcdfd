/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricDatabaseTable.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete database table resource with no members of its own; its behaviour comes from
 * KosStatefulResourceGeneratorImpl and the interfaces' default methods.
 */
public class FabricDatabaseTableImpl extends KosStatefulResourceGeneratorImpl implements FabricDatabaseTable {

    /**
     * Creates the resource in a Jena Model, handing the IRI and the FabricDatabaseTable type term
     * to the superclass.
     */
    public FabricDatabaseTableImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricDatabaseTable);
    }

    /**
     * Variant that writes through a TripleSink rather than a Model.
     */
    public FabricDatabaseTableImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricDatabaseTable);
    }
}
