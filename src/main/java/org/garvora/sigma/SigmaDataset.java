/*
 * A Sigma dataset.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds no members; joins the generator and Resource contracts.
 */
public interface SigmaDataset extends KosStatefulResourceGenerator, Resource {
}
