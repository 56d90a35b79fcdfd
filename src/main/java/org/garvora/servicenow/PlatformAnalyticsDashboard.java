/*
 * A ServiceNow Platform Analytics dashboard.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PlatformAnalyticsDashboard extends KosStatefulResourceGenerator, Resource {
}
