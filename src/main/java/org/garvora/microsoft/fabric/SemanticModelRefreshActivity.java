/*
 * A Fabric data pipeline activity that refreshes a semantic model.
 */
package org.garvora.microsoft.fabric;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SemanticModelRefreshActivity extends KosStatefulResourceGenerator, DataPipelineActivity, Resource {
}
