/*
 * A Teradata routine with an external implementation.
 */
package org.garvora.teradata;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface TeradataExecutable extends KosStatefulResourceGenerator, Resource {
}
