/*
 * A dbt Cloud job.
 */
package org.garvora.dbt_cloud;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins KosStatefulResourceGenerator and Resource, adding no members of its own.
 */
public interface Job extends KosStatefulResourceGenerator, Resource {
}
