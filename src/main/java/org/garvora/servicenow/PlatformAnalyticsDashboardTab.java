/*
 * A ServiceNow Platform Analytics dashboard tab.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PlatformAnalyticsDashboardTab extends KosStatefulResourceGenerator, Resource {
}
