/*
 * A column of a Dw vocabulary table or view.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatadotworldColumn extends KosStatefulResourceGenerator, Column, DatadotworldResource, DataResource, Resource {
}
