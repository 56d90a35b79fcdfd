/*
 * An activity of an Azure Data Factory pipeline.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AdfActivity extends KosStatefulResourceGenerator, Resource {
}
