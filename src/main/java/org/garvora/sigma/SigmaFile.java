/*
 * A Sigma file of the document tree.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SigmaFile extends KosStatefulResourceGenerator, Resource {
}
