/*
 * A ServiceNow Platform Analytics data snapshot indicator.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PlatformAnalyticsDataSnapshotIndicator extends KosStatefulResourceGenerator, Resource {
}
