/*
 * An Azure Data Factory.
 */
package org.garvora.azure.adf;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the generator and resource contracts and declares no members of its own.
 */
public interface AzureDataFactory extends KosStatefulResourceGenerator, Resource {
}
