/*
 * A Databricks table.
 */
package org.garvora.databricks;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator with Resource for tables and declares nothing of its own.
 */
public interface DatabricksTable extends KosStatefulResourceGenerator, Resource {
}
