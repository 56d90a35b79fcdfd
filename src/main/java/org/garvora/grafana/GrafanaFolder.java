/*
 * A Grafana folder.
 */
package org.garvora.grafana;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares no members; it only merges the generator and Resource contracts.
 */
public interface GrafanaFolder extends KosStatefulResourceGenerator, Resource {
}
