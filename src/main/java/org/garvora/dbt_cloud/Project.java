/*
 * A dbt Cloud project.
 */
package org.garvora.dbt_cloud;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and Resource contracts and declares no property setters of its own.
 */
public interface Project extends KosStatefulResourceGenerator, Resource {
}
