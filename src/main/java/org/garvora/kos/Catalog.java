/*
 * A catalog of resources.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface Catalog extends KosStatefulResourceGenerator, Resource {
}
