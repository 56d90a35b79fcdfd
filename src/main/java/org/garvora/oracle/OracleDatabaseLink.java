/*
 * An Oracle database link.
 */
package org.garvora.oracle;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the resource-generator and Resource interfaces for Oracle database links, adding no
 * members.
 */
public interface OracleDatabaseLink extends KosStatefulResourceGenerator, Resource {
}
