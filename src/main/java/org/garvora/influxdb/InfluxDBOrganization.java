/*
 * An InfluxDB organization.
 */
package org.garvora.influxdb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource into one organization type with no members.
 */
public interface InfluxDBOrganization extends KosStatefulResourceGenerator, Resource {
}
