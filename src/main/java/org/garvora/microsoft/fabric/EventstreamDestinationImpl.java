/*
 * Generated resource of type MicrosoftFabricKosTerms.EventstreamDestination.
 */
package org.garvora.microsoft.fabric;

import org.apache.jena.rdf.model.Model;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Supplies the concrete base for EventstreamDestination's default setters, with
 * MicrosoftFabricKosTerms.EventstreamDestination as the fixed type term.
 */
public class EventstreamDestinationImpl extends KosStatefulResourceGeneratorImpl implements EventstreamDestination {

    /**
     * Both constructors pass the iri and type term through; only the Model or TripleSink target
     * differs.
     */
    public EventstreamDestinationImpl(Model model, String iri) {
        super(model, iri, MicrosoftFabricKosTerms.EventstreamDestination);
    }

    public EventstreamDestinationImpl(TripleSink sink, String iri) {
        super(sink, iri, MicrosoftFabricKosTerms.EventstreamDestination);
    }
}
