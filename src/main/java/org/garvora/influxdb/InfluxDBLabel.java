/*
 * An InfluxDB label.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource into one label type with no members of its
 * own.
 */
public interface InfluxDBLabel extends KosStatefulResourceGenerator, Resource {
}
