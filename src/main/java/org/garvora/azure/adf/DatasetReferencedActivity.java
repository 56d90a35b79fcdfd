/*
 * An Azure Data Factory activity that references datasets.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DatasetReferencedActivity extends KosStatefulResourceGenerator, Resource {
}
