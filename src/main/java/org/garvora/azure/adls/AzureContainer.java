/*
 * A container of an Azure storage account.
 */
package org.garvora.azure.adls;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AzureContainer extends KosStatefulResourceGenerator, Resource {
}
