/*
 * A stored procedure of a database.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatabaseStoredProcedure extends KosStatefulResourceGenerator, DataResource, Resource {
}
