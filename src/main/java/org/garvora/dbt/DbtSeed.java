/*
 * A dbt seed.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource without declaring members of its own.
 */
public interface DbtSeed extends KosStatefulResourceGenerator, Resource {
}
