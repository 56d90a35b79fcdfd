/*
 * The feedback given on a Monte Carlo incident.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IncidentModelFeedback {
    FALSE_POSITIVE, FIXED, EXPECTED, INVESTIGATING, NO_ACTION_NEEDED, WORK_IN_PROGRESS, HELPFUL, NOT_HELPFUL, ANOMALY_NORMALIZED
}
