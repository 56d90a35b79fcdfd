/*
 * A Glue Data Catalog table.
 */
package org.garvora.aws.glue;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GlueDataCatalogTable extends KosStatefulResourceGenerator, Resource {
}
