/*
 * A function of a database.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatabaseFunction extends KosStatefulResourceGenerator, TabularQueryResource, DataResource, Resource {
}
