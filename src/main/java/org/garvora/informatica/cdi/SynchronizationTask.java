/*
 * An Informatica CDI synchronization task.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SynchronizationTask extends KosStatefulResourceGenerator, Resource {
}
