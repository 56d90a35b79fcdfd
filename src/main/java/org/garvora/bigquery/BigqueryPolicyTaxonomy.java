/*
 * A BigQuery policy tag taxonomy.
 */
package org.garvora.bigquery;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface BigqueryPolicyTaxonomy extends KosStatefulResourceGenerator, Resource {
}
