/*
 * Maps the enabled flag of an environment's dynamic executor allocation to the Enabled or Disabled state term.
 */
package org.garvora.collectors.microsoft.fabric;

import java.util.Arrays;

import org.apache.jena.rdf.model.Resource;
import org.garvora.MicrosoftFabricKosTerms.DynamicExecutorAllocationStateEnum;

public final class SparkComputeDynamicExecutorAllocationState {

    private SparkComputeDynamicExecutorAllocationState() {
    }

    /** The vocabulary term of the value, matched ignoring case; null for no value or one the vocabulary lacks. */
    public static Resource getDynamicExecutorAllocationstateResource(Boolean value) {
        return value == null ? null : Arrays.stream(DynamicExecutorAllocationStateEnum.values())
                .filter(term -> term.toString().equalsIgnoreCase((value ? "Enabled" : "Disabled")))
                .findFirst()
                .map(DynamicExecutorAllocationStateEnum::getTerm)
                .orElse(null);
    }
}
