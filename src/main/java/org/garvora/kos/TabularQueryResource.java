/*
 * A resource whose query yields tabular data.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface TabularQueryResource extends KosStatefulResourceGenerator, DataResource, Resource {
}
