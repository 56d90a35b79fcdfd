/*
 * An index of a database table.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatabaseTableIndex extends KosStatefulResourceGenerator, Resource {
}
