/*
 * A QuickSight data source.
 */
package org.garvora.aws.quicksight;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Marker type combining the stateful generator and Resource contracts; it declares nothing itself.
 */
public interface QuickSightDataSource extends KosStatefulResourceGenerator, Resource {
}
