/*
 * A Databricks resource that can carry tags.
 */
package org.garvora.databricks;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DatabricksTaggable extends KosStatefulResourceGenerator, Resource {
}
