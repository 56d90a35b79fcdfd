/*
 * A ServiceNow Platform Analytics visualization.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator and Resource for visualizations, adding no members of its
 * own.
 */
public interface PlatformAnalyticsVisualization extends KosStatefulResourceGenerator, Resource {
}
