/*
 * A metric of a logical table in a Snowflake semantic view.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SnowflakeSemanticMetric extends KosStatefulResourceGenerator, Resource {
}
