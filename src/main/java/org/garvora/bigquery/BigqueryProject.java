/*
 * A BigQuery project.
 */
package org.garvora.bigquery;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful resource generator and KOS resource contracts into the BigQuery project type.
 */
public interface BigqueryProject extends KosStatefulResourceGenerator, Resource {
}
