/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricLakehouseColumn.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Adds no behaviour of its own; each constructor hands the superclass the IRI and the type term
 * MicrosoftFabricKosTerms.FabricLakehouseColumn.
 */
public class FabricLakehouseColumnImpl extends KosStatefulResourceGeneratorImpl implements FabricLakehouseColumn {

    public FabricLakehouseColumnImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricLakehouseColumn);
    }

    /**
     * Same as the Model constructor, except that it passes a TripleSink.
     */
    public FabricLakehouseColumnImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricLakehouseColumn);
    }
}
