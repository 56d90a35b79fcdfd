/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricApp.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Backs FabricApp with KosStatefulResourceGeneratorImpl, passing MicrosoftFabricKosTerms.FabricApp
 * as the type term.
 */
public class FabricAppImpl extends KosStatefulResourceGeneratorImpl implements FabricApp {

    /**
     * The constructors differ only in taking a Jena Model or a TripleSink target.
     */
    public FabricAppImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricApp);
    }

    public FabricAppImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricApp);
    }
}
