/*
 * A dataset of the Dw vocabulary.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatadotworldDataset extends KosStatefulResourceGenerator, DatadotworldResource, Resource {
}
