/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricMirroredDatabaseTable.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour of its own; both constructors pass the IRI and the type term
 * MicrosoftFabricKosTerms.FabricMirroredDatabaseTable to the superclass. They differ only in
 * taking a Jena Model or a TripleSink.
 */
public class FabricMirroredDatabaseTableImpl extends KosStatefulResourceGeneratorImpl implements FabricMirroredDatabaseTable {

    public FabricMirroredDatabaseTableImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricMirroredDatabaseTable);
    }

    public FabricMirroredDatabaseTableImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricMirroredDatabaseTable);
    }
}
