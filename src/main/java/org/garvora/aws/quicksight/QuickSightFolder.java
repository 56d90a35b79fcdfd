/*
 * A QuickSight folder.
 */
package org.garvora.aws.quicksight;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type combining the stateful generator and Resource contracts; it adds no members.
 */
public interface QuickSightFolder extends KosStatefulResourceGenerator, Resource {
}
