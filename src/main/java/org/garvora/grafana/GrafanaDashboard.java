/*
 * A Grafana dashboard.
 */
package org.garvora.grafana;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares no setters of its own, so only the inherited generator methods apply.
 */
public interface GrafanaDashboard extends KosStatefulResourceGenerator, Resource {
}
