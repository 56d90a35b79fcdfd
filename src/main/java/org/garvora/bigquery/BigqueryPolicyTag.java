/*
 * A BigQuery policy tag of a taxonomy.
 */
package org.garvora.bigquery;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface BigqueryPolicyTag extends KosStatefulResourceGenerator, Resource {
}
