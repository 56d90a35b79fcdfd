/*
 * An InfluxDB Telegraf configuration.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource into one Telegraf configuration type with no
 * own members.
 */
public interface InfluxDBTelegrafConfiguration extends KosStatefulResourceGenerator, Resource {
}
