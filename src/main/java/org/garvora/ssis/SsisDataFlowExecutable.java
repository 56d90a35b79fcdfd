/*
 * A data flow task of an SSIS package.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsisDataFlowExecutable extends KosStatefulResourceGenerator, Resource {
}
