/*
 * An InfluxDB bucket with an explicit schema.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBExplicitBucket extends KosStatefulResourceGenerator, Resource {
}
