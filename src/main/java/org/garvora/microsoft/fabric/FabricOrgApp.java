/*
 * A Fabric organizational app.
 */
package org.garvora.microsoft.fabric;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares no members; it only combines its parent interfaces.
 */
public interface FabricOrgApp extends KosStatefulResourceGenerator, FabricResource, Resource {
}
