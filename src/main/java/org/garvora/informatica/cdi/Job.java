/*
 * One run of an Informatica CDI task.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Job extends KosStatefulResourceGenerator, Resource {
}
