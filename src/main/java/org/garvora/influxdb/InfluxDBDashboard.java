/*
 * An InfluxDB dashboard.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource into one dashboard type that has no members.
 */
public interface InfluxDBDashboard extends KosStatefulResourceGenerator, Resource {
}
