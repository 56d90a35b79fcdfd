/*
 * Maps the status DMS reports for a replication task onto the AWSDmsKosTerms.TaskStatusEnum
 * individuals, whose labels carry a task_status_ prefix.
 */
package org.garvora.collectors.aws.dms;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDmsKosTerms.TaskStatusEnum;

final class TaskStatus {

    private static final String LABEL_PREFIX = "task_status_";

    private TaskStatus() {
    }

    /**
     * running gives task_status_running, failed-move task_status_failed_move; null for none or a
     * value the vocabulary lacks.
     */
    static Resource getTaskStatusResource(String taskStatus) {
        if (taskStatus == null) {
            return null;
        }
        TaskStatusEnum value = TaskStatusEnum.lookup(LABEL_PREFIX + StringUtils.replaceChars(taskStatus, '-', '_'));
        return value == null ? null : value.getTerm();
    }
}
