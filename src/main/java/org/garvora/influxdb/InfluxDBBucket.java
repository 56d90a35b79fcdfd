/*
 * An InfluxDB bucket.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource into one bucket type that declares no
 * members.
 */
public interface InfluxDBBucket extends KosStatefulResourceGenerator, Resource {
}
