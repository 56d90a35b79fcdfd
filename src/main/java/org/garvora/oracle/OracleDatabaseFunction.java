/*
 * An Oracle function.
 */
package org.garvora.oracle;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the resource-generator and Resource interfaces for Oracle functions, adding no members.
 */
public interface OracleDatabaseFunction extends KosStatefulResourceGenerator, Resource {
}
