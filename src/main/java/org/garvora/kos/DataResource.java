/*
 * A resource that holds or yields data.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DataResource extends KosStatefulResourceGenerator, Resource {
}
