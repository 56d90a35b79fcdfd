/*
 * A synonym of a database object.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatabaseSynonym extends KosStatefulResourceGenerator, Resource {
}
