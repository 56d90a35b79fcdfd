/*
 * A folder or other container of files.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface FileContainer extends KosStatefulResourceGenerator, Resource {
}
