/*
 * A Grafana playlist of dashboards.
 */
package org.garvora.grafana;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface GrafanaPlaylist extends KosStatefulResourceGenerator, Resource {
}
