/*
 * Maps the reason DMS gives for a stopped replication task onto the
 * AWSDmsKosTerms.TaskStopReasonEnum individuals.
 */
package org.garvora.collectors.aws.dms;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDmsKosTerms.TaskStopReasonEnum;

final class TaskStopReason {

    /**
     * DMS puts this before the reason's code, as in "Stop Reason FULL_LOAD_ONLY_FINISHED".
     */
    private static final String API_PREFIX = "Stop Reason ";

    private TaskStopReason() {
    }

    /**
     * "Stop Reason FULL_LOAD_ONLY_FINISHED" gives full_load_only_finished; null for none or a
     * reason the vocabulary lacks.
     */
    static Resource getStopReasonResource(String stopReason) {
        TaskStopReasonEnum value = TaskStopReasonEnum.lookup(StringUtils.lowerCase(StringUtils.removeStart(stopReason, API_PREFIX)));
        return value == null ? null : value.getTerm();
    }
}
