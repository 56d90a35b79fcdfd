/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricResource.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete FabricResource whose behaviour all comes from KosStatefulResourceGeneratorImpl; each
 * constructor passes the type term MicrosoftFabricKosTerms.FabricResource to the base.
 */
public class FabricResourceImpl extends KosStatefulResourceGeneratorImpl implements FabricResource {

    public FabricResourceImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricResource);
    }

    /**
     * Takes a TripleSink where the other constructor takes a Jena Model.
     */
    public FabricResourceImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricResource);
    }
}
