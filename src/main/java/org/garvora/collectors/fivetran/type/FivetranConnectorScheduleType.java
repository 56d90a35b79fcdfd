/*
 * Maps a connector's schedule_type from the Fivetran API (auto or manual) to its kos-fivetran
 * individual.
 */
package org.garvora.collectors.fivetran.type;

import org.apache.jena.rdf.model.Resource;
import org.garvora.FivetranKosTerms;

public final class FivetranConnectorScheduleType {

    private FivetranConnectorScheduleType() {
    }

    /**
     * The individual whose label is the value followed by _schedule_type, e.g. auto gives
     * AUTO_SCHEDULE_TYPE; null for any other value.
     */
    public static Resource getScheduleTypeResource(String scheduleType) {
        FivetranKosTerms.FivetranConnectorScheduleTypeEnum term = FivetranKosTerms.FivetranConnectorScheduleTypeEnum.lookup(scheduleType + "_schedule_type");
        return term == null ? null : term.getTerm();
    }
}
