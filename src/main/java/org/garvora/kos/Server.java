/*
 * A server.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Declares no members; every method comes from the extended interfaces.
 */
public interface Server extends KosStatefulResourceGenerator, NetworkConnectedResource, Resource {
}
