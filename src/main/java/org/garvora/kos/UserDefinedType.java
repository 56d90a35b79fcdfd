/*
 * A user-defined type of a database.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface UserDefinedType extends KosStatefulResourceGenerator, Resource {
}
