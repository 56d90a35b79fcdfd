/*
 * A Glue ETL job.
 */
package org.garvora.aws.glue;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type joining the stateful generator and Resource contracts; it adds no members.
 */
public interface GlueJob extends KosStatefulResourceGenerator, Resource {
}
