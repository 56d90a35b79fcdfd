/*
 * A QuickSight dataset.
 */
package org.garvora.aws.quicksight;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type joining the stateful generator and Resource contracts, with no members.
 */
public interface QuickSightDataset extends KosStatefulResourceGenerator, Resource {
}
