/*
 * A tag.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Declares no members; all its behaviour is inherited.
 */
public interface Tag extends KosStatefulResourceGenerator, Resource {
}
