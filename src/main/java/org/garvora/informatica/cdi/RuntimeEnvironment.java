/*
 * An Informatica CDI runtime environment.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface RuntimeEnvironment extends KosStatefulResourceGenerator, Resource {
}
