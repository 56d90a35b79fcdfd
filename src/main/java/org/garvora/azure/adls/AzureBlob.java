/*
 * A blob in an Azure Data Lake Storage container.
 */
package org.garvora.azure.adls;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AzureBlob extends KosStatefulResourceGenerator, Resource {
}
