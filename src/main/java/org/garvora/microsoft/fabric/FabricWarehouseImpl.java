/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricWarehouse.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Ties the FabricWarehouse interface to the shared generator base. Each constructor passes its
 * target and IRI to the superclass with the type term fixed to
 * MicrosoftFabricKosTerms.FabricWarehouse.
 */
public class FabricWarehouseImpl extends KosStatefulResourceGeneratorImpl implements FabricWarehouse {

    public FabricWarehouseImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricWarehouse);
    }

    /**
     * Takes a TripleSink in place of a Jena Model and passes up the same type term.
     */
    public FabricWarehouseImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricWarehouse);
    }
}
