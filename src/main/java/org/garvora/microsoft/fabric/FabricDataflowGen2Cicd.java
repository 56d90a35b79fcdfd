/*
 * A Fabric Dataflow Gen2 (CI/CD) item, which can carry refresh schedules.
 */
package org.garvora.microsoft.fabric;

import org.garvora.azure.SchedulableResource;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FabricDataflowGen2Cicd extends KosStatefulResourceGenerator, FabricResource, SchedulableResource, Resource {
}
