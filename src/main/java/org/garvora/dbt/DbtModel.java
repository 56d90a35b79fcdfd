/*
 * A dbt model.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins KosStatefulResourceGenerator and Resource for models and declares no members.
 */
public interface DbtModel extends KosStatefulResourceGenerator, Resource {
}
