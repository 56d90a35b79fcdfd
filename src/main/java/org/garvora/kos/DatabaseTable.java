/*
 * A table of a database.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatabaseTable extends KosStatefulResourceGenerator, Table, DataResource, Resource {
}
