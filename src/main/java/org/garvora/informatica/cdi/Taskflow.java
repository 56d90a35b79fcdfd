/*
 * An Informatica CDI taskflow.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Only joins KosStatefulResourceGenerator and Resource; declares no members itself.
 */
public interface Taskflow extends KosStatefulResourceGenerator, Resource {
}
