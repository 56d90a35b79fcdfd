/*
 * A Power BI object (report, dashboard, semantic model, dataflow) of a Fabric workspace.
 */
package org.garvora.microsoft.fabric;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PowerBICommonObject extends KosStatefulResourceGenerator, Resource {
}
