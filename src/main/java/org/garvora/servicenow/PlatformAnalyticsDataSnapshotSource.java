/*
 * A ServiceNow Platform Analytics data snapshot source.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PlatformAnalyticsDataSnapshotSource extends KosStatefulResourceGenerator, Resource {
}
