/*
 * A dbt analysis.
 */
package org.garvora.dbt;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and Resource contracts and declares no members.
 */
public interface DbtAnalysis extends KosStatefulResourceGenerator, Resource {
}
