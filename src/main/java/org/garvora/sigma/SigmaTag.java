/*
 * A Sigma version tag.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds no members; joins the generator and Resource contracts.
 */
public interface SigmaTag extends KosStatefulResourceGenerator, Resource {
}
