/*
 * A data.world dataset.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatadotworldDataset extends KosStatefulResourceGenerator, DatadotworldResource, Resource {
}
