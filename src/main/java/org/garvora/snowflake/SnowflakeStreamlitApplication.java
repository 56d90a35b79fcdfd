/*
 * A Streamlit application in a Snowflake schema.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SnowflakeStreamlitApplication extends KosStatefulResourceGenerator, Resource {
}
