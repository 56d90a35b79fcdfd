/*
 * A Grafana pane (panel) of a dashboard.
 */
package org.garvora.grafana;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GrafanaDashboardPane extends KosStatefulResourceGenerator, Resource {
}
