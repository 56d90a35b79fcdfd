/*
 * A Sigma workspace.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines the KosStatefulResourceGenerator and Resource contracts into one type, adding no
 * members.
 */
public interface SigmaWorkspace extends KosStatefulResourceGenerator, Resource {
}
