/*
 * A column of an InfluxDB measurement schema.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBMeasurementColumn extends KosStatefulResourceGenerator, Resource {
}
