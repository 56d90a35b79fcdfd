/*
 * An Informatica CDI object that belongs to a runtime environment.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Environmental extends KosStatefulResourceGenerator, Resource {
}
