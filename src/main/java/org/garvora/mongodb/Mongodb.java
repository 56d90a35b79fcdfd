/*
 * A MongoDB deployment.
 */
package org.garvora.mongodb;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and Resource contracts; MongodbImpl implements it.
 */
public interface Mongodb extends KosStatefulResourceGenerator, Resource {
}
