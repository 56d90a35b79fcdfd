/*
 * An Azure Data Factory linked service.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AdfLinkedService extends KosStatefulResourceGenerator, Resource {
}
