/*
 * An executable of an SSIS package control flow.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsisControlFlowExecutable extends KosStatefulResourceGenerator, Resource {
}
