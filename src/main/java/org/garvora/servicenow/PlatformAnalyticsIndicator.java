/*
 * A ServiceNow Platform Analytics indicator.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PlatformAnalyticsIndicator extends KosStatefulResourceGenerator, Resource {
}
