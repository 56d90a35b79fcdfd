/*
 * An Azure Data Factory trigger.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AdfTrigger extends KosStatefulResourceGenerator, Resource {
}
