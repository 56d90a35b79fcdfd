/*
 * A Fabric data pipeline activity that transforms data (a notebook, a Spark job, a dataflow).
 */
package org.garvora.microsoft.fabric;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DataTransformationActivity extends KosStatefulResourceGenerator, DataPipelineActivity, Resource {
}
