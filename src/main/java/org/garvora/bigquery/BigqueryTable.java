/*
 * A BigQuery table.
 */
package org.garvora.bigquery;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful resource generator and KOS resource contracts into the BigQuery table type.
 */
public interface BigqueryTable extends KosStatefulResourceGenerator, Resource {
}
