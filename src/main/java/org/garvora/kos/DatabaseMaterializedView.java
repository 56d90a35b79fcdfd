/*
 * A materialized view of a database.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatabaseMaterializedView extends KosStatefulResourceGenerator, DatabaseView, DatabaseTable, Table, TabularQueryResource, DataResource, Resource {
}
