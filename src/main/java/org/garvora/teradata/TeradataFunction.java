/*
 * A Teradata user-defined function.
 */
package org.garvora.teradata;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type that adds no methods beyond its two parent interfaces.
 */
public interface TeradataFunction extends KosStatefulResourceGenerator, Resource {
}
