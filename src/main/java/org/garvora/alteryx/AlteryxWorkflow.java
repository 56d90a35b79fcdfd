/*
 * An Alteryx workflow.
 */
package org.garvora.alteryx;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and resource contracts for Alteryx workflows and adds no members.
 */
public interface AlteryxWorkflow extends KosStatefulResourceGenerator, Resource {
}
