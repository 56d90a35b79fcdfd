/*
 * The eventstreamProperties.json part of an eventstream's definition: retention and throughput level.
 */
package org.garvora.collectors.microsoft.fabric.model.eventstream;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class EventstreamProperties {
    private Integer retentionTimeInDays;
    private String eventThroughputLevel;
}
