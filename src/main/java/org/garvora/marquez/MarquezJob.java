/*
 * A job recorded in Marquez.
 */
package org.garvora.marquez;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface MarquezJob extends KosStatefulResourceGenerator, Resource {
}
