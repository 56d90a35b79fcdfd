/*
 * An Oracle stored procedure.
 */
package org.garvora.oracle;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the resource-generator and Resource interfaces for Oracle stored procedures without adding
 * members.
 */
public interface OracleDatabaseStoredProcedure extends KosStatefulResourceGenerator, Resource {
}
