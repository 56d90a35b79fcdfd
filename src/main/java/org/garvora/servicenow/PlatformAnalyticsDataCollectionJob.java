/*
 * A ServiceNow Platform Analytics data collection job.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PlatformAnalyticsDataCollectionJob extends KosStatefulResourceGenerator, Resource {
}
