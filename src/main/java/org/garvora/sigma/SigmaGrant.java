/*
 * A Sigma permission grant.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares no members of its own; joins the generator and Resource contracts.
 */
public interface SigmaGrant extends KosStatefulResourceGenerator, Resource {
}
