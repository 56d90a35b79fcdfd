/*
 * A variable of an SSIS package or executable.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsisVariable extends KosStatefulResourceGenerator, Resource {
}
