/*
 * Maps the setup state of a connector (status.setup_state) or a destination (setup_status) from
 * the Fivetran API (incomplete, connected or broken) to its kos-fivetran individual.
 */
package org.garvora.collectors.fivetran.type;

import org.apache.jena.rdf.model.Resource;
import org.garvora.FivetranKosTerms;

public final class FivetranSetupState {

    private FivetranSetupState() {
    }

    /**
     * The individual whose label is the value followed by _setup_state, e.g. broken gives
     * BROKEN_SETUP_STATE; null for any other value.
     */
    public static Resource getSetupStateResource(String setupState) {
        FivetranKosTerms.FivetranSetupStateEnum term = FivetranKosTerms.FivetranSetupStateEnum.lookup(setupState + "_setup_state");
        return term == null ? null : term.getTerm();
    }
}
