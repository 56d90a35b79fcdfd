/*
 * A Snowflake user-defined function.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the KosStatefulResourceGenerator and Resource contracts into one type, adding no
 * members of its own.
 */
public interface SnowflakeFunction extends KosStatefulResourceGenerator, Resource {
}
