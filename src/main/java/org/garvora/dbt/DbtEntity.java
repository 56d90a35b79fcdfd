/*
 * A dbt semantic-model entity.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins KosStatefulResourceGenerator and Resource for entities and declares nothing of its own.
 */
public interface DbtEntity extends KosStatefulResourceGenerator, Resource {
}
