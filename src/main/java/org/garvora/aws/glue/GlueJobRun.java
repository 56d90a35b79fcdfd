/*
 * One run of a Glue job.
 */
package org.garvora.aws.glue;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GlueJobRun extends KosStatefulResourceGenerator, Resource {
}
