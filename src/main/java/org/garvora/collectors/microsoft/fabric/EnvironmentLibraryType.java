/*
 * Maps the library type the Fabric API gives an environment library (Custom or External) to its vocabulary term.
 */
package org.garvora.collectors.microsoft.fabric;

import java.util.Arrays;

import org.apache.jena.rdf.model.Resource;
import org.garvora.MicrosoftFabricKosTerms.LibraryTypeEnum;

public final class EnvironmentLibraryType {

    private EnvironmentLibraryType() {
    }

    /** The vocabulary term of the value, matched ignoring case; null for no value or one the vocabulary lacks. */
    public static Resource getLibraryTypeResource(String value) {
        return value == null ? null : Arrays.stream(LibraryTypeEnum.values())
                .filter(term -> term.toString().equalsIgnoreCase(value))
                .findFirst()
                .map(LibraryTypeEnum::getTerm)
                .orElse(null);
    }
}
