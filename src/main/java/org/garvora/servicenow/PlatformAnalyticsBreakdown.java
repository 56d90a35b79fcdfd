/*
 * A ServiceNow Platform Analytics breakdown.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PlatformAnalyticsBreakdown extends KosStatefulResourceGenerator, Resource {
}
