/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricLakehouse.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour of its own; both constructors pass the IRI and the type term
 * MicrosoftFabricKosTerms.FabricLakehouse to the superclass, one with a Jena Model and one with a
 * TripleSink.
 */
public class FabricLakehouseImpl extends KosStatefulResourceGeneratorImpl implements FabricLakehouse {

    public FabricLakehouseImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricLakehouse);
    }

    public FabricLakehouseImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricLakehouse);
    }
}
