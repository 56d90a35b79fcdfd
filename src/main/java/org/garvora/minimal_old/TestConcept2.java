/*
 * A test concept of the minimal collector vocabulary.
 */
package org.garvora.minimal_old;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface TestConcept2 extends KosStatefulResourceGenerator, Resource {
}
