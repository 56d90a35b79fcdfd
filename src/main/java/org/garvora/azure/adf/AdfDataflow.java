/*
 * An Azure Data Factory data flow.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AdfDataflow extends KosStatefulResourceGenerator, Resource {
}
