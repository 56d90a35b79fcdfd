/*
 * A Snowflake stored procedure.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource with no members of its own;
 * SnowflakeStoredProcedureImpl implements it.
 */
public interface SnowflakeStoredProcedure extends KosStatefulResourceGenerator, Resource {
}
