/*
 * A saved query of the Dw vocabulary.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatadotworldQuery extends KosStatefulResourceGenerator, DatadotworldResource, Resource {
}
