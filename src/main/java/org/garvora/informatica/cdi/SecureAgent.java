/*
 * An Informatica CDI Secure Agent.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface SecureAgent extends KosStatefulResourceGenerator, Resource {
}
