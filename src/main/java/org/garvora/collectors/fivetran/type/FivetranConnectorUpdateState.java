/*
 * Maps a connector's status.update_state from the Fivetran API (on_schedule or delayed) to its
 * kos-fivetran individual.
 */
package org.garvora.collectors.fivetran.type;

import org.apache.jena.rdf.model.Resource;
import org.garvora.FivetranKosTerms;

public final class FivetranConnectorUpdateState {

    private FivetranConnectorUpdateState() {
    }

    /**
     * The individual whose label is the value followed by _update_state, e.g. delayed gives
     * DELAYED_UPDATE_STATE; null for any other value.
     */
    public static Resource getUpdateStateResource(String updateState) {
        FivetranKosTerms.FivetranConnectorUpdateStateEnum term = FivetranKosTerms.FivetranConnectorUpdateStateEnum.lookup(updateState + "_update_state");
        return term == null ? null : term.getTerm();
    }
}
