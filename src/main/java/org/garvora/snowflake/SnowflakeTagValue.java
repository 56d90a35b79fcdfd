/*
 * A value of a Snowflake tag.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SnowflakeTagValue extends KosStatefulResourceGenerator, Resource {
}
