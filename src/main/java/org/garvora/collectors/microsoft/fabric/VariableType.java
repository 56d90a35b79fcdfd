/*
 * Maps the type of a variable-library variable as the Fabric definition names it (String, Boolean, Integer, Number, DateTime, Guid, ItemReference, ConnectionReference) to its vocabulary term, whose label adds "Type".
 */
package org.garvora.collectors.microsoft.fabric;

import java.util.Arrays;

import org.apache.jena.rdf.model.Resource;
import org.garvora.MicrosoftFabricKosTerms.VariableTypeEnum;

public final class VariableType {

    private VariableType() {
    }

    /** The vocabulary term of the value, matched ignoring case; null for no value or one the vocabulary lacks. */
    public static Resource getVariableTypeResource(String value) {
        return value == null ? null : Arrays.stream(VariableTypeEnum.values())
                .filter(term -> term.toString().equalsIgnoreCase(value + "Type"))
                .findFirst()
                .map(VariableTypeEnum::getTerm)
                .orElse(null);
    }
}
