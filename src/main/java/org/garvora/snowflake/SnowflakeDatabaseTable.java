/*
 * A Snowflake table.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the KosStatefulResourceGenerator and Resource contracts into one type, adding no
 * members.
 */
public interface SnowflakeDatabaseTable extends KosStatefulResourceGenerator, Resource {
}
