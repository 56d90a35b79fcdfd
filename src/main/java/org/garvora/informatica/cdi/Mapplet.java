/*
 * An Informatica CDI mapplet.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the generator and Resource contracts into one type and declares nothing further.
 */
public interface Mapplet extends KosStatefulResourceGenerator, Resource {
}
