/*
 * A MongoDB collection.
 */
package org.garvora.mongodb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and Resource contracts in one type; MongodbCollectionImpl
 * implements it.
 */
public interface MongodbCollection extends KosStatefulResourceGenerator, Resource {
}
