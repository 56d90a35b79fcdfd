/*
 * A custom application hosted in Fabric.
 */
package org.garvora.microsoft.fabric;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FabricApp extends KosStatefulResourceGenerator, Resource {
}
