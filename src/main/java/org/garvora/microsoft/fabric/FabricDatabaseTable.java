/*
 * A table of a Fabric data store as its SQL endpoint shows it.
 */
package org.garvora.microsoft.fabric;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FabricDatabaseTable extends KosStatefulResourceGenerator, FabricTable, Resource {
}
