/*
 * A parameter of an SSIS project or package.
 */
package org.garvora.ssis;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SsisParameter extends KosStatefulResourceGenerator, Resource {
}
