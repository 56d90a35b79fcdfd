/*
 * A BigQuery resource that can carry labels.
 */
package org.garvora.bigquery;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface BigqueryLabelable extends KosStatefulResourceGenerator, Resource {
}
