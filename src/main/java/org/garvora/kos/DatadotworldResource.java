/*
 * A resource of the Dw vocabulary.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatadotworldResource extends KosStatefulResourceGenerator, Resource {
}
