/*
 * Maps a connector's status.sync_state from the Fivetran API (scheduled, syncing, paused or
 * rescheduled) to its kos-fivetran individual.
 */
package org.garvora.collectors.fivetran.type;

import org.apache.jena.rdf.model.Resource;
import org.garvora.FivetranKosTerms;

public final class FivetranConnectorSyncState {

    private FivetranConnectorSyncState() {
    }

    /**
     * The individual whose label is the value followed by _sync_state, e.g. syncing gives
     * SYNCING_SYNC_STATE; null for any other value.
     */
    public static Resource getSyncStateResource(String syncState) {
        FivetranKosTerms.FivetranConnectorSyncStateEnum term = FivetranKosTerms.FivetranConnectorSyncStateEnum.lookup(syncState + "_sync_state");
        return term == null ? null : term.getTerm();
    }
}
