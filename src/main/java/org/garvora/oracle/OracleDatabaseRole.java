/*
 * An Oracle database role.
 */
package org.garvora.oracle;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the resource-generator and Resource interfaces for Oracle database roles without adding
 * members.
 */
public interface OracleDatabaseRole extends KosStatefulResourceGenerator, Resource {
}
