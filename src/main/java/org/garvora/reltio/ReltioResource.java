/*
 * An object of a Reltio tenant configuration, named by its configuration URI, object URI and type.
 */
package org.garvora.reltio;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface ReltioResource extends KosStatefulResourceGenerator, Resource {
}
