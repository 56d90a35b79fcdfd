/*
 * A field of the documents of a MongoDB collection.
 */
package org.garvora.mongodb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface MongodbCollectionField extends KosStatefulResourceGenerator, Resource {
}
