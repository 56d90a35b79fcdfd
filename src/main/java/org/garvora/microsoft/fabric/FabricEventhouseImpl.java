/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricEventhouse.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete eventhouse resource whose RDF type is always MicrosoftFabricKosTerms.FabricEventhouse,
 * so callers supply only a target and an IRI.
 */
public class FabricEventhouseImpl extends KosStatefulResourceGeneratorImpl implements FabricEventhouse {

    /**
     * Writes into a Jena Model under the given IRI.
     */
    public FabricEventhouseImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricEventhouse);
    }

    /**
     * Writes through a TripleSink instead of a Model, with the same type.
     */
    public FabricEventhouseImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricEventhouse);
    }
}
