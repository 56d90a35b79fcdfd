/*
 * A Snowflake policy (masking or row access) of a schema.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SnowflakePolicy extends KosStatefulResourceGenerator, Resource {
}
