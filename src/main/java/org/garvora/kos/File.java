/*
 * A file.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Adds no members; it only combines the generator contract with DataResource and Resource.
 */
public interface File extends KosStatefulResourceGenerator, DataResource, Resource {
}
