/*
 * A dbt project resource.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the stateful generator contract with Resource for dbt resources and adds no members.
 */
public interface DbtResource extends KosStatefulResourceGenerator, Resource {
}
