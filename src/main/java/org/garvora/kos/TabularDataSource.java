/*
 * A source of tabular data.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface TabularDataSource extends KosStatefulResourceGenerator, DataResource, Resource {
}
