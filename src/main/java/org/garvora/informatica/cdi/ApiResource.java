/*
 * An Informatica CDI object that the REST API describes.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface ApiResource extends KosStatefulResourceGenerator, Resource {
}
