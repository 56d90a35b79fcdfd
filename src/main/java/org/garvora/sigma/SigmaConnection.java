/*
 * A Sigma connection to a data warehouse.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SigmaConnection extends KosStatefulResourceGenerator, Resource {
}
