/*
 * A Teradata trigger.
 */
package org.garvora.teradata;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares nothing itself; its whole API comes from the two extended interfaces.
 */
public interface TeradataTrigger extends KosStatefulResourceGenerator, Resource {
}
