/*
 * A global parameter of an Azure Data Factory.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AdfGlobalParameter extends KosStatefulResourceGenerator, Resource {
}
