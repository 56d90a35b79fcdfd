/*
 * A Fabric data pipeline item, which can carry refresh schedules.
 */
package org.garvora.microsoft.fabric;

import org.garvora.azure.SchedulableResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FabricDataPipeline extends KosStatefulResourceGenerator, FabricResource, SchedulableResource, Resource {
}
