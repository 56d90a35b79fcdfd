/*
 * Generated resource of type MicrosoftFabricKosTerms.EventstreamSource.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Concrete base for EventstreamSource's setters, passing MicrosoftFabricKosTerms.EventstreamSource
 * to super as the type term.
 */
public class EventstreamSourceImpl extends KosStatefulResourceGeneratorImpl implements EventstreamSource {

    /**
     * The Model and TripleSink constructors differ only in the target handed to super.
     */
    public EventstreamSourceImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.EventstreamSource);
    }

    public EventstreamSourceImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.EventstreamSource);
    }
}
