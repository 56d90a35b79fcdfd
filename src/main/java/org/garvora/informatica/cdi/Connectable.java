/*
 * An Informatica CDI object that uses connections.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Connectable extends KosStatefulResourceGenerator, Resource {
}
