/*
 * One run of a Marquez job.
 */
package org.garvora.marquez;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface MarquezJobRun extends KosStatefulResourceGenerator, Resource {
}
