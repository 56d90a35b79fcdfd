/*
 * One run of an Alteryx workflow.
 */
package org.garvora.alteryx;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AlteryxWorkflowJob extends KosStatefulResourceGenerator, Resource {
}
