/*
 * A sensitive data classification service: it is sent sampled values and answers the kinds of
 * sensitive data it finds in them.
 */
package org.garvora.collectors.sdc;

import java.util.List;

public interface ClassificationAdapter {

    /** Whether the service answers; an adapter that is not healthy is not used. */
    boolean isHealthy();

    /**
     * Sends each sampled value to the service and returns one classification for each label it
     * answered, with the number of findings and their average score.
     */
    List<Classification> classify(List<String> sampleValues);

    /** A label the service answered for the sampled values, how often, and the average of its scores. */
    record Classification(String label, double averageScore, int observationCount) {
    }
}
