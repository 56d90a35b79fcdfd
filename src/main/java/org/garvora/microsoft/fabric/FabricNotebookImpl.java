/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricNotebook.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour of its own; both constructors pass the IRI and the type term
 * MicrosoftFabricKosTerms.FabricNotebook to the superclass, one with a Jena Model and one with a
 * TripleSink.
 */
public class FabricNotebookImpl extends KosStatefulResourceGeneratorImpl implements FabricNotebook {

    public FabricNotebookImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricNotebook);
    }

    public FabricNotebookImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricNotebook);
    }
}
