/*
 * A copy activity of an Azure Data Factory pipeline.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface CopyActivity extends KosStatefulResourceGenerator, Resource {
}
