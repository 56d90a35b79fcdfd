/*
 * A Snowflake tag.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares no members; it only joins KosStatefulResourceGenerator and Resource under one type.
 */
public interface SnowflakeTag extends KosStatefulResourceGenerator, Resource {
}
