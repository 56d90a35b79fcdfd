/*
 * A ServiceNow Data Fabric table.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DataFabricTable extends KosStatefulResourceGenerator, Resource {
}
