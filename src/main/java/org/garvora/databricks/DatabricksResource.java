/*
 * A Databricks resource.
 */
package org.garvora.databricks;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator contract with the Resource view and adds no members of its own.
 */
public interface DatabricksResource extends KosStatefulResourceGenerator, Resource {
}
