/*
 * A component of an SSIS data flow.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsisDataFlowComponent extends KosStatefulResourceGenerator, Resource {
}
