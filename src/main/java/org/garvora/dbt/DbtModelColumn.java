/*
 * A column of a dbt model.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DbtModelColumn extends KosStatefulResourceGenerator, Resource {
}
