/*
 * A dbt snapshot.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins KosStatefulResourceGenerator and Resource, adding no members of its own.
 */
public interface DbtSnapshot extends KosStatefulResourceGenerator, Resource {
}
