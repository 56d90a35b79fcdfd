/*
 * The schedule of a Monte Carlo monitor: its schedule type.
 */
package org.garvora.collectors.montecarlo.graphql;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ScheduleConfigOutput {

    private ScheduleType scheduleType;

    /** How a monitor's runs are scheduled. */
    public enum ScheduleType {
        FIXED, LOOSE, DYNAMIC, MANUAL
    }
}
