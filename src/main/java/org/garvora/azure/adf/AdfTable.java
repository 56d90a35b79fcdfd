/*
 * A table that an Azure Data Factory dataset points at.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AdfTable extends KosStatefulResourceGenerator, Resource {
}
