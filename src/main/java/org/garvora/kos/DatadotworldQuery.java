/*
 * A saved data.world query.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatadotworldQuery extends KosStatefulResourceGenerator, DatadotworldResource, Resource {
}
