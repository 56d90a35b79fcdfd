/*
 * A dbt test.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins KosStatefulResourceGenerator and Resource, adding no members of its own.
 */
public interface DbtTest extends KosStatefulResourceGenerator, Resource {
}
