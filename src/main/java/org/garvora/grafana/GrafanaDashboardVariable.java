/*
 * A Grafana variable of a dashboard.
 */
package org.garvora.grafana;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GrafanaDashboardVariable extends KosStatefulResourceGenerator, Resource {
}
