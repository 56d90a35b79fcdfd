/*
 * A column of a database table.
 */
package org.garvora.kos;

import org.garvora.generator.KosStatefulResourceGenerator;

public interface DatabaseColumn extends KosStatefulResourceGenerator, Column, DataResource, Resource {
}
