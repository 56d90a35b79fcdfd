/*
 * An Informatica CDI connection.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Combines KosStatefulResourceGenerator, Environmental, ApiResource and Resource into one
 * connection type that adds no members.
 */
public interface Connection extends KosStatefulResourceGenerator, Environmental, ApiResource, Resource {
}
