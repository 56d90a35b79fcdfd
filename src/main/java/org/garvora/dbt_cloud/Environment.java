/*
 * A dbt Cloud environment.
 */
package org.garvora.dbt_cloud;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource, declaring no members of its own.
 */
public interface Environment extends KosStatefulResourceGenerator, Resource {
}
