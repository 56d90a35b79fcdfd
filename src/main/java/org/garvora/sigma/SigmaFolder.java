/*
 * A Sigma folder.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds no members; joins the generator and Resource contracts.
 */
public interface SigmaFolder extends KosStatefulResourceGenerator, Resource {
}
