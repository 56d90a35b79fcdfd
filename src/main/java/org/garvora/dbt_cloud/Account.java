/*
 * A dbt Cloud account.
 */
package org.garvora.dbt_cloud;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource without declaring members of its own.
 */
public interface Account extends KosStatefulResourceGenerator, Resource {
}
