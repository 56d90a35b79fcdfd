/*
 * A search index of a MongoDB collection.
 */
package org.garvora.mongodb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface MongodbSearchIndex extends KosStatefulResourceGenerator, Resource {
}
