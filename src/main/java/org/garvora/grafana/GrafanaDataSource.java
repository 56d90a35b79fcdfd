/*
 * A Grafana data source.
 */
package org.garvora.grafana;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the generator and Resource contracts and declares no members itself.
 */
public interface GrafanaDataSource extends KosStatefulResourceGenerator, Resource {
}
