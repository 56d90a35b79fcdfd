/*
 * An Azure storage account.
 */
package org.garvora.azure.adls;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type joining KosStatefulResourceGenerator and Resource; it adds no members of its own.
 */
public interface AzureStorageAccount extends KosStatefulResourceGenerator, Resource {
}
