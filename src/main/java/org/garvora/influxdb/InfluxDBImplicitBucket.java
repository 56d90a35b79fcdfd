/*
 * An InfluxDB bucket with an implicit schema.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBImplicitBucket extends KosStatefulResourceGenerator, Resource {
}
