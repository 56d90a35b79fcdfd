/*
 * A resource of data.world.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatadotworldResource extends KosStatefulResourceGenerator, Resource {
}
