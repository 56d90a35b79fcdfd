/*
 * A BigQuery label: a key with its value.
 */
package org.garvora.bigquery;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface BigqueryLabelInstance extends KosStatefulResourceGenerator, Resource {
}
