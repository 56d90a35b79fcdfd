/*
 * The schema of a measurement in an explicit InfluxDB bucket.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBMeasurementSchema extends KosStatefulResourceGenerator, Resource {
}
