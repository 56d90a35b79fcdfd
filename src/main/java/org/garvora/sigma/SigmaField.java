/*
 * A Sigma field.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Adds no members; joins the generator and Resource contracts.
 */
public interface SigmaField extends KosStatefulResourceGenerator, Resource {
}
