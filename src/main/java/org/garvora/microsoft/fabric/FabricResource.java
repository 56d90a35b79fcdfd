/*
 * An item of a Fabric workspace; the common parent of the Fabric resource types.
 */
package org.garvora.microsoft.fabric;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FabricResource extends KosStatefulResourceGenerator, Resource {
}
