/*
 * A dbt semantic-model measure.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the stateful generator contract with Resource for measures and adds no members.
 */
public interface DbtMeasure extends KosStatefulResourceGenerator, Resource {
}
