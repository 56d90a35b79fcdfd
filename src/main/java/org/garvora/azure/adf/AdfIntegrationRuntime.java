/*
 * An Azure Data Factory integration runtime.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AdfIntegrationRuntime extends KosStatefulResourceGenerator, Resource {
}
