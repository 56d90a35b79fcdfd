/*
 * A field of an object schema.
 */
package org.garvora.object_schema;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface ObjectSchemaField extends KosStatefulResourceGenerator, Resource {
}
