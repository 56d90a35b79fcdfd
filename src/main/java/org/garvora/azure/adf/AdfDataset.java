/*
 * An Azure Data Factory dataset.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AdfDataset extends KosStatefulResourceGenerator, Resource {
}
