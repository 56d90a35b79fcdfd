/*
 * Maps the mirroring status of one mirrored table (Initialized, Snapshotting, Replicating, Reseeding, Stopped, Failed) to its vocabulary term.
 */
package org.garvora.collectors.microsoft.fabric.model.mirroreddatabase;

import java.util.Arrays;

import org.apache.jena.rdf.model.Resource;
import org.garvora.MicrosoftFabricKosTerms.TableMirroringStatusEnum;

public final class TableMirroringStatusTypes {

    private TableMirroringStatusTypes() {
    }

    /** The vocabulary term of the value, matched ignoring case; null for no value or one the vocabulary lacks. */
    public static Resource getTableMirroringStatusResource(String value) {
        return value == null ? null : Arrays.stream(TableMirroringStatusEnum.values())
                .filter(term -> term.toString().equalsIgnoreCase(value))
                .findFirst()
                .map(TableMirroringStatusEnum::getTerm)
                .orElse(null);
    }
}
