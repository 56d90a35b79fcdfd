/*
 * A Glue Data Catalog database.
 */
package org.garvora.aws.glue;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GlueDataCatalogDatabase extends KosStatefulResourceGenerator, Resource {
}
