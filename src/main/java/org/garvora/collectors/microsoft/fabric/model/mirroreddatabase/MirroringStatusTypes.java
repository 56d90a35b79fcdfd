/*
 * Maps the mirroring status of a mirrored database (Initializing, Initialized, Starting, Running, Stopping, Stopped, Paused) to its vocabulary term.
 */
package org.garvora.collectors.microsoft.fabric.model.mirroreddatabase;

import java.util.Arrays;

import org.apache.jena.rdf.model.Resource;
import org.garvora.MicrosoftFabricKosTerms.MirroringStatusEnum;

public final class MirroringStatusTypes {

    private MirroringStatusTypes() {
    }

    /** The vocabulary term of the value, matched ignoring case; null for no value or one the vocabulary lacks. */
    public static Resource getMirroringStatusResource(String value) {
        return value == null ? null : Arrays.stream(MirroringStatusEnum.values())
                .filter(term -> term.toString().equalsIgnoreCase(value))
                .findFirst()
                .map(MirroringStatusEnum::getTerm)
                .orElse(null);
    }
}
