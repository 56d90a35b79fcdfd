/*
 * Maps the publish state the Fabric API reports for an environment and for its Spark libraries and settings (Success, Failed, Running, Waiting, Cancelled, Cancelling) to its vocabulary term.
 */
package org.garvora.collectors.microsoft.fabric;

import java.util.Arrays;

import org.apache.jena.rdf.model.Resource;
import org.garvora.MicrosoftFabricKosTerms.EnvironmentPublishStateEnum;

public final class EnvironmentPublishState {

    private EnvironmentPublishState() {
    }

    /** The vocabulary term of the value, matched ignoring case; null for no value or one the vocabulary lacks. */
    public static Resource getPublishStateResource(String value) {
        return value == null ? null : Arrays.stream(EnvironmentPublishStateEnum.values())
                .filter(term -> term.toString().equalsIgnoreCase(value))
                .findFirst()
                .map(EnvironmentPublishStateEnum::getTerm)
                .orElse(null);
    }
}
