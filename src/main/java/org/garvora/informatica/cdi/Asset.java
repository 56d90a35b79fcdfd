/*
 * An Informatica CDI asset of a project.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Asset extends KosStatefulResourceGenerator, Resource {
}
