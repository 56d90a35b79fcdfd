/*
 * A QuickSight dashboard.
 */
package org.garvora.aws.quicksight;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type joining the stateful generator and Resource contracts; no members are added.
 */
public interface QuickSightDashboard extends KosStatefulResourceGenerator, Resource {
}
