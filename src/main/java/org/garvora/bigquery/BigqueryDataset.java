/*
 * A BigQuery dataset of a project.
 */
package org.garvora.bigquery;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface BigqueryDataset extends KosStatefulResourceGenerator, Resource {
}
