/*
 * An Informatica CDI task.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the generator with the Runnable, ApiResource, Asset and Connectable roles; declares no
 * members itself.
 */
public interface Task extends KosStatefulResourceGenerator, Runnable, ApiResource, Asset, Connectable, Resource {
}
