/*
 * An Informatica CDI user-defined function.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface UserDefinedFunction extends KosStatefulResourceGenerator, Resource {
}
