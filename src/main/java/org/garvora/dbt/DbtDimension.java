/*
 * A dbt semantic-model dimension.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the stateful generator contract with Resource for dimensions and adds no members.
 */
public interface DbtDimension extends KosStatefulResourceGenerator, Resource {
}
