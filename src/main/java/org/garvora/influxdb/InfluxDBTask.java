/*
 * An InfluxDB task.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource into one task type that adds no members.
 */
public interface InfluxDBTask extends KosStatefulResourceGenerator, Resource {
}
