/*
 * A Grafana library element shared by dashboards.
 */
package org.garvora.grafana;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GrafanaLibraryElement extends KosStatefulResourceGenerator, Resource {
}
