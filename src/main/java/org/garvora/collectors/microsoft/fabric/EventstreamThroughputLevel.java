/*
 * Maps the event throughput level of an eventstream (Low, Medium, High) to its vocabulary term.
 */
package org.garvora.collectors.microsoft.fabric;

import java.util.Arrays;

import org.apache.jena.rdf.model.Resource;
import org.garvora.MicrosoftFabricKosTerms.EventThroughputLevelEnum;

public final class EventstreamThroughputLevel {

    private EventstreamThroughputLevel() {
    }

    /** The vocabulary term of the value, matched ignoring case; null for no value or one the vocabulary lacks. */
    public static Resource getEventstreamThroughputLevelResource(String value) {
        return value == null ? null : Arrays.stream(EventThroughputLevelEnum.values())
                .filter(term -> term.toString().equalsIgnoreCase(value))
                .findFirst()
                .map(EventThroughputLevelEnum::getTerm)
                .orElse(null);
    }
}
