/*
 * The statuses of a Monte Carlo monitor.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum MonitorStatusType {
    SNOOZED, PAUSED, SUCCESS, ERROR, MISCONFIGURED, IN_PROGRESS, IN_TRAINING, NO_STATUS, INSUFFICIENT_DATA
}
