/*
 * A Grafana annotation of a dashboard.
 */
package org.garvora.grafana;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GrafanaDashboardAnnotation extends KosStatefulResourceGenerator, Resource {
}
