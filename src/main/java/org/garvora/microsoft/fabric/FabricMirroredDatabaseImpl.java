/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricMirroredDatabase.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour of its own; both constructors pass the IRI and the type term
 * MicrosoftFabricKosTerms.FabricMirroredDatabase to the superclass. They differ only in taking a
 * Jena Model or a TripleSink.
 */
public class FabricMirroredDatabaseImpl extends KosStatefulResourceGeneratorImpl implements FabricMirroredDatabase {

    public FabricMirroredDatabaseImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricMirroredDatabase);
    }

    public FabricMirroredDatabaseImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricMirroredDatabase);
    }
}
