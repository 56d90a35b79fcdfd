/*
 * A resource reached over the network.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface NetworkConnectedResource extends KosStatefulResourceGenerator, Resource {
}
