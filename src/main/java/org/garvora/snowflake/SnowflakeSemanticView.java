/*
 * A Snowflake semantic view.
 */
package org.garvora.snowflake;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins KosStatefulResourceGenerator and Resource without adding members;
 * SnowflakeSemanticViewImpl implements it.
 */
public interface SnowflakeSemanticView extends KosStatefulResourceGenerator, Resource {
}
