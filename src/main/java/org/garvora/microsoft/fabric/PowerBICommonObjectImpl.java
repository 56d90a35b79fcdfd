/*
 * Generated resource of type MicrosoftFabricKosTerms.PowerBICommonObject.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Binds the PowerBICommonObject interface to the generator base, with
 * MicrosoftFabricKosTerms.PowerBICommonObject fixed as the type term in both constructors.
 */
public class PowerBICommonObjectImpl extends KosStatefulResourceGeneratorImpl implements PowerBICommonObject {

    public PowerBICommonObjectImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.PowerBICommonObject);
    }

    /**
     * Takes a TripleSink in place of a Jena Model; it passes the same IRI and type term up.
     */
    public PowerBICommonObjectImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.PowerBICommonObject);
    }
}
