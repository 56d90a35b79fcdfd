/*
 * An Informatica CDI shared sequence.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SharedSequence extends KosStatefulResourceGenerator, Resource {
}
