/*
 * A MongoDB database.
 */
package org.garvora.mongodb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and Resource contracts in one type; MongodbDatabaseImpl implements
 * it.
 */
public interface MongodbDatabase extends KosStatefulResourceGenerator, Resource {
}
