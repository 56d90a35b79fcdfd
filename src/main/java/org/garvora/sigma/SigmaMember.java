/*
 * A Sigma member of an organization.
 */
package org.garvora.sigma;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SigmaMember extends KosStatefulResourceGenerator, Resource {
}
