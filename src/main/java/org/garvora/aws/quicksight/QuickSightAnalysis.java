/*
 * A QuickSight analysis.
 */
package org.garvora.aws.quicksight;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type combining the stateful generator and Resource contracts, with no members.
 */
public interface QuickSightAnalysis extends KosStatefulResourceGenerator, Resource {
}
