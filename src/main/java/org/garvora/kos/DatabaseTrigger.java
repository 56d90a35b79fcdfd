/*
 * A trigger of a database.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatabaseTrigger extends KosStatefulResourceGenerator, Resource {
}
