/*
 * A reusable Informatica CDI component.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Component extends KosStatefulResourceGenerator, Resource {
}
