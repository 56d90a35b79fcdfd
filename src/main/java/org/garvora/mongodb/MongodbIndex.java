/*
 * An index of a MongoDB collection.
 */
package org.garvora.mongodb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface MongodbIndex extends KosStatefulResourceGenerator, Resource {
}
