/*
 * Generated resource of type MicrosoftFabricKosTerms.FabricEventstream.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete eventstream resource that always passes MicrosoftFabricKosTerms.FabricEventstream as
 * its type to the superclass.
 */
public class FabricEventstreamImpl extends KosStatefulResourceGeneratorImpl implements FabricEventstream {

    /**
     * Writes into a Jena Model under the given IRI.
     */
    public FabricEventstreamImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.FabricEventstream);
    }

    /**
     * Writes through a TripleSink instead of a Model.
     */
    public FabricEventstreamImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.FabricEventstream);
    }
}
