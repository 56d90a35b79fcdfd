/*
 * A view of a database.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatabaseView extends KosStatefulResourceGenerator, DatabaseTable, Table, TabularQueryResource, DataResource, Resource {
}
