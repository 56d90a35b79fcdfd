/*
 * A logical table of a Snowflake semantic view.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SnowflakeSemanticLogicalTable extends KosStatefulResourceGenerator, Resource {
}
