/*
 * A ServiceNow Platform Analytics breakdown source.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PlatformAnalyticsBreakdownSource extends KosStatefulResourceGenerator, Resource {
}
