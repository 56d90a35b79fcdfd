/*
 * A BigQuery label key.
 */
package org.garvora.bigquery;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type joining KosStatefulResourceGenerator and Resource, with no own members.
 */
public interface BigqueryLabel extends KosStatefulResourceGenerator, Resource {
}
