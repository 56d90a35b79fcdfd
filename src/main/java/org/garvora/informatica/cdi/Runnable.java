/*
 * An Informatica CDI object that can be run.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Runnable extends KosStatefulResourceGenerator, Resource {
}
